// Stand-in for the Google Mobile Ads LoadAdError (play-services-ads is not served).
package a5;

public class l_2 extends a_2 {
    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
