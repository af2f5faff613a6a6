// Stand-in for the Google Mobile Ads AdError (play-services-ads is not served).
package a5;

public class a_2 {
}
