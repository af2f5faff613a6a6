// Stand-in for the Google Mobile Ads initialization callback (play-services-ads is not served).
package h5;

public class h2_2 {
    public h2_2(i2_2 client) {
    }
}
