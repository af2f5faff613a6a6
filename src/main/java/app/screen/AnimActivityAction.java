/*
 * Zero-argument callback bound to an AnimActivity, whose kind picks what it does. Kind 0
 * relaunches the animation screen as a non-first run and closes the current instance. Kind 1 opens
 * the success or failure result screen, depending on whether the shared app state equals CONNECT.
 * Kind 2 builds an AppTimer from the shared firstInstance check and a kind 0 progress listener.
 * Any other kind reads the isFirst extra from the launching intent.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import app.core.AppState;
import co.talrolor.remrysh.pous.android.pro.util.AppTimer;
import app.core.ServiceState;

import co.talrolor.remrysh.pous.android.pro.page.AnimActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultFailActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultSuccessActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.service.VpnState;

public final class AnimActivityAction extends Lambda implements Function0 {
    public final int kind;
    public final AnimActivity activity;

    public AnimActivityAction(AnimActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Serves kinds 0 and 1 from invoke. Every kind other than 0 takes the result-screen branch.
     */
    public final void handle() {
        int kind = this.kind;

        AnimActivity activity = this.activity;
        Intent intent;
        Class intentClass;

        switch (kind) {
            case 0: {
                intent = new Intent(activity, AnimActivity.class);
                intent.putExtra("isFirst", false);
                activity.startActivity(intent);
                // Finishing right after starting removes this instance, so going back does not
                // return to the old animation.
                activity.finish();
                return;
            }

            default: {
                boolean isConnected = (ServiceState.CONNECT == AppState.state);
                intentClass = isConnected ? ResultSuccessActivity.class : ResultFailActivity.class;

                // The VPN is stopped and reset only when the state is not CONNECT, before the
                // failure screen opens.
                if (!isConnected) {
                    VpnState.stopAndReset();
                }

                activity.openActivity(intentClass, true);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        Activity activity = this.activity;
        switch (kind) {
            case 0:
            case 1: {
                handle();
                return Unit.INSTANCE;
            }

            case 2: {
                AppEventSource adReadyCheck = AppEventSource.firstInstance;

                AppEventListener listener = new AppEventListener(0, activity);
                return new AppTimer(adReadyCheck, listener);
            }

            default: {
                Intent intent = activity.getIntent();
                String key = "isFirst";
                // Defaults to true when the extra is absent, so a launch without it counts as the
                // first run.
                return intent.getBooleanExtra(key, true);
            }
        }
    }
}
