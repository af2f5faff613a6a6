// Stand-in for the Google Mobile Ads NativeAd (play-services-ads is not served).
package o5;

public abstract class d_2 {
}
