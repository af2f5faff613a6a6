// Stand-in for the Google Mobile Ads AdValue (play-services-ads is not served).
package a5;

public class h_2 {
    public int a;
    public long b;
    public String c;
}
