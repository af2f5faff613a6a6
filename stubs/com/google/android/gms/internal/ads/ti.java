// Stand-in for the Google Mobile Ads INativeAd of a served test ad (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class ti {
    public h5.u1_2 g() throws RemoteException {
        return new h5.u1_2();
    }

    public String q() throws RemoteException {
        return "Ad headline";
    }

    public String n() throws RemoteException {
        return "Ad body";
    }

    public String t() throws RemoteException {
        return "Open";
    }

    public void E3(h5.t2_2 paidListener) throws RemoteException {
    }
}
