/*
 * Sets the static `AppsActivity.proxyMode` flag and then has the given activity redraw its mode
 * controls. Kind 0 turns proxy mode off; any other kind turns it on.
 */
package app.screen;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import co.talrolor.remrysh.pous.android.pro.page.AppsActivity;

public final class AppsToggleAction extends Lambda implements Function0 {
    public final AppsActivity activity;
    public final int kind;

    public AppsToggleAction(AppsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AppsActivity activity = this.activity;

        if (kind == 0) {
            // The static flag is written before `refreshModeUi` runs, so the redraw can read the
            // new value.
            AppsActivity.proxyMode = false;
            activity.refreshModeUi();
        } else {
            AppsActivity.proxyMode = true;
            activity.refreshModeUi();
        }
        return Unit.INSTANCE;
    }

}
