// Stand-in for the Google Mobile Ads RequestConfiguration (-1 means unset) (play-services-ads is not served).
package a5;

public class q_2 {
    public int a = -1;
    public int b = -1;
}
