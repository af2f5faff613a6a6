// Stand-in for the Google Mobile Ads AdErrorParcel as the copied GMA file oo0 names it.
package clientutil;

public class AdErrorParcel {
    public AdErrorParcel(String message, int code) {
    }
}
