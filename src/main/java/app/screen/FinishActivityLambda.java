/*
 * `Function0` tied to a `VActivity`. Kind 1 creates a `ServerAdapter` whose click action is a
 * kind-0 instance of this class. Every other kind finishes the activity and returns `Unit`. Since
 * the result is an `Object`, callers using kind 1 get the adapter back and others get `Unit`.
 */
package app.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import co.talrolor.remrysh.pous.android.pro.page.VActivity;

public final class FinishActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final VActivity activity;

    public FinishActivityLambda(
        VActivity activity,
        int kind
    ) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        VActivity activity = this.activity;
        int kind = this.kind;
        // The inner switches repeat the outer kind, but both of their branches call `finish`, so
        // every kind other than 1 ends the activity once.
        switch (kind) {
            case 0 :
                switch (kind) {
                    case 0 :
                        activity.finish();
                        break;
                    default :
                        {
                            activity.finish();
                            break;
                        }
                }
                return Unit.INSTANCE;
            case 1 :
                // Used as an adapter factory. Tapping a server row later runs the kind-0 instance,
                // which finishes the activity after `ItemClickAction` has stored the chosen
                // server.
                return new ServerAdapter(new FinishActivityLambda(activity, 0));
            default :
                switch (kind) {
                    case 0 :
                        activity.finish();
                        break;
                    default :
                        {
                            activity.finish();
                            break;
                        }
                }
                return Unit.INSTANCE;
        }
    }

}
