// Stand-in for the Google Mobile Ads FullScreenContentCallback (play-services-ads is not served).
package a5;

public abstract class v_2 {
    public void u() {
    }

    public void v() {
    }

    public void w(a_2 error) {
    }

    public void x() {
    }

    public void y() {
    }
}
