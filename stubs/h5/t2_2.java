// Stand-in for the Google Mobile Ads OnPaidEventListener wrapper (play-services-ads is not served).
package h5;

public class t2_2 {
    public t2_2(a5.n_2 listener) {
    }
}
