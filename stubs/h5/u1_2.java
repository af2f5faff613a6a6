// Stand-in for the Google Mobile Ads IResponseInfo (play-services-ads is not served).
package h5;

public class u1_2 {
}
