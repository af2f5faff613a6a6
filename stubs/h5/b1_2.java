// Stand-in for the Google Mobile Ads MobileAds settings manager (play-services-ads is not served).
package h5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.yl;

public class b1_2 {
    public void u1(h2_2 callback) throws RemoteException {
    }

    public void u0(yl adapterCreator) throws RemoteException {
    }

    public void o1(u2 configuration) throws RemoteException {
    }
}
