package app.screen;

import app.functional.ArityBase;
import app.callback.ActionCallback;
import app.types.Unit;

import co.talrolor.remrysh.pous.android.pro.page.AppsActivity;

/**
 * Kind 0 switches to global mode, any other kind to proxy mode; either way the mode UI is
 * refreshed.
 */
public final class AppsToggleAction extends ArityBase implements ActionCallback {
    public final AppsActivity activity;
    public final int kind;

    public AppsToggleAction(AppsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AppsActivity activity = this.activity;

        if (kind == 0) {
            // proxyMode is static, so the choice is shared by every AppsActivity.
            AppsActivity.proxyMode = false;
            activity.refreshModeUi();
        } else {
            AppsActivity.proxyMode = true;
            activity.refreshModeUi();
        }
        return unit;
    }

}
