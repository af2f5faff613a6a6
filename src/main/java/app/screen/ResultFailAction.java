/*
 * Step 0 closes the failed-result screen and step 1 opens VActivity. Any other step first shows an
 * interstitial whose callback is a step-1 instance, so VActivity opens afterwards. invoke() always
 * returns Unit.
 */
package app.screen;

import ads.AdRegistry;
import co.talrolor.remrysh.pous.android.pro.page.ResultFailActivity;
import co.talrolor.remrysh.pous.android.pro.page.VActivity;

/** Actions of the failed-result screen: closing it, or opening VActivity after an ad. */
public final class ResultFailAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int          step;
    public final  ResultFailActivity activity;

    /** Stores the owning activity and the concrete step. */
    public ResultFailAction(final ResultFailActivity activity, final int step) {
        super(0);
        this.step = step;
        this.activity = activity;
    }

    public final void perform() {
        switch (step) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Passes true to openActivity, whereas the main screen's actions pass false.
                activity.openActivity(VActivity.class, true);
                return;
            default:
                // Every step other than 0 and 1 lands here.
                AdRegistry.getInterstitialMain().show(
                        activity, AdRegistry.IN,
                        new ResultFailAction(activity, 1));
        }
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        perform();
        return unit;
    }
}
