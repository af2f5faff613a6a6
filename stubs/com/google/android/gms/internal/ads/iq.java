// Stand-in for the Google Mobile Ads IRewardedAd (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class iq {
    public void L1(h5.t2_2 paidListener) throws RemoteException {
    }
}
