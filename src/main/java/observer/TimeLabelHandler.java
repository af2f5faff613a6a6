package observer;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityResultFailBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityResultSuccessBinding;
import co.talrolor.remrysh.pous.android.pro.page.ResultFailActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes VpnTimer.timeLabel into a result screen's tvLeft: kind 1 on ResultFailActivity, any other
 * kind on ResultSuccessActivity.
 */
public final class TimeLabelHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object activity;

    public TimeLabelHandler(int kind, Object activity) {
        // The arity of 1 matches the single-argument invoke.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object text) {
        // The casts follow kind alone. A kind that does not match the activity's class throws
        // ClassCastException, and so does text that is not a String.
        if (this.kind == 1) {
            ((ActivityResultFailBinding) ((ResultFailActivity) this.activity).getBinding()).tvLeft.setText((String) text);
        } else {
            ((ActivityResultSuccessBinding) ((ResultSuccessActivity) this.activity).getBinding()).tvLeft.setText((String) text);
        }
        return Unit.INSTANCE;
    }
}
