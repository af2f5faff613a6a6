// Stand-in for the Google Mobile Ads IAdManager of a loaded full-screen ad (play-services-ads is not served).
package h5;

import android.os.RemoteException;

public class i0_2 {
    public r_2 contentCallback;

    public void q1(t2_2 paidListener) throws RemoteException {
    }

    public void D2(r_2 callback) throws RemoteException {
        this.contentCallback = callback;
    }
}
