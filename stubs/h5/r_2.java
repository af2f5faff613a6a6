// Stand-in for the Google Mobile Ads FullScreenContentCallback wrapper (play-services-ads is not served).
package h5;

public class r_2 {
    public final a5.v_2 callback;

    public r_2(a5.v_2 callback) {
        this.callback = callback;
    }
}
