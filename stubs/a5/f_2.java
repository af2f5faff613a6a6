// Stand-in for the Google Mobile Ads AdRequest (play-services-ads is not served).
package a5;

public class f_2 {
    public f_2(a8.c_2 builder) {
    }
}
