/*
 * Runs one of three success-screen actions chosen by step, and each invoke() returns Unit. Step 0
 * closes the activity. Step 1 opens the hint dialog for 15 minutes with
 * AppEventSource.thirdInstance as its callback. Any other step opens it for 120 minutes with
 * AppEventSource.fourthInstance.
 */
package app.screen;

import app.service.VpnTimer;
import co.talrolor.remrysh.pous.android.pro.page.ResultSuccessActivity;

/** Actions of the success screen: closing it or offering 15 or 120 more minutes. */
public final class ResultSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int          step;
    public final  ResultSuccessActivity activity;

    /** Stores the owning activity and the concrete step. */
    public ResultSuccessAction(final ResultSuccessActivity activity, final int step) {
        super(0);
        this.step = step;
        this.activity = activity;
    }

    public final void perform() {
        switch (step) {
            case 0:
                activity.finish();
                break;
            case 1:
                VpnTimer.INSTANCE.showHintDialog(
                        activity, 15, AppEventSource.thirdInstance);
                break;

            // Every step other than 0 and 1 lands here, including unknown values.
            default:
                VpnTimer.INSTANCE.showHintDialog(
                        activity, 120, AppEventSource.fourthInstance);
                break;
        }
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        perform();
        return unit;
    }
}
