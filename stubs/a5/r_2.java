// Stand-in for the Google Mobile Ads ResponseInfo (play-services-ads is not served).
package a5;

public class r_2 {
    public j_2 c;

    public r_2(h5.u1_2 info) {
    }
}
