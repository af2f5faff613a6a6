// Stand-in for the Google Mobile Ads AdListener (play-services-ads is not served).
package a5;

public abstract class c_2 {
    public void b(l_2 error) {
    }

    public void f() {
    }

    public void w() {
    }
}
