// Stand-in for the Google Mobile Ads adapter creator (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class yl {
}
