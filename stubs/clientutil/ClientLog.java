// Stand-in for the Google Mobile Ads client logger as the copied GMA file oo0 names it.
package clientutil;

import android.util.Log;

public final class ClientLog {
    private ClientLog() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
