package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.service.VpnState;

/**
 * Kind 2 is the app-side receiver of the VPN service's status codes: 11 (running) and 31 (started)
 * mean connected; 12 (not running), 32 (start failed) and 41 (stopped) mean not connected.
 */
public final class BroadcastListener extends BroadcastReceiver {
    public final int kind;

    public BroadcastListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Receivers of any other kind ignore every broadcast.
        if (kind != 2) {
            return;
        }
        // A missing extra reads as 0, which matches no case. Like any other unlisted code, it
        // leaves isConnected as it was.
        switch (intent.getIntExtra("key", 0)) {
            case 11:
            case 31:
                VpnState.isConnected.setValue(true);
                break;
            case 12:
            case 32:
            case 41:
                VpnState.isConnected.setValue(false);
                break;
            default:
                break;
        }
    }
}
