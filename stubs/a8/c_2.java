// Stand-in for the Google Mobile Ads AdRequest.Builder (play-services-ads is not served).
package a8;

public class c_2 {
    public c_2(int kind) {
    }
}
