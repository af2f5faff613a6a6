// Stand-in for the Google Mobile Ads AdapterResponseInfo (play-services-ads is not served).
package a5;

public class j_2 {
    public Source a;

    public static class Source {
        public String x;
    }
}
