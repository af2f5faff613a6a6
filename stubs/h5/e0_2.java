// Stand-in for the Google Mobile Ads IAdLoaderBuilder (play-services-ads is not served).
package h5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.wi;

public class e0_2 {
    public wi nativeListener;

    public void V0(wi listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void x2(eh options) throws RemoteException {
    }
}
