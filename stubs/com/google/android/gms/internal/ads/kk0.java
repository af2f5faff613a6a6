// Stand-in for the Google Mobile Ads RewardItem (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class kk0 {
}
