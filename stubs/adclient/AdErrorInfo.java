// Stand-in for the Google Mobile Ads AdErrorParcel-style error info that the copied GMA file oo0 reads.
package adclient;

public class AdErrorInfo {
    public String message;
    public int code;
}
