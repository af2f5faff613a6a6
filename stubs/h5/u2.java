// Stand-in for the Google Mobile Ads RequestConfiguration parcel (play-services-ads is not served).
package h5;

public class u2 {
    public u2(a5.q_2 configuration) {
    }
}
