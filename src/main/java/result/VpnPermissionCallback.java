package result;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.core.AppState;
import app.core.ServiceState;

import co.talrolor.remrysh.pous.android.pro.page.MainActivity;

/**
 * Answer to MainActivity's VPN consent request (kind 1 is the only kind built): consent given
 * goes on connecting, and the resume that follows the consent screen leaves the flow alone;
 * refused, the switch comes back and the pending connect is dropped, so the
 * next resume does not ask again.
 */
public final class VpnPermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public VpnPermissionCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            // This flag is set before startVpn, so the resume that follows the consent screen
            // already sees it.
            this.activity.skipResume = true;
            this.activity.startVpn();
            return;
        }
        // Setting the state to NO drops the pending connect. The switch is then redrawn from that
        // state.
        AppState.state = ServiceState.NO;
        this.activity.updateSwitchUi();
    }
}
