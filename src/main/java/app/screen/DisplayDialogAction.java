/*
 * Three actions for `DisplayTimeDialogFragment`, chosen by kind. Kind 0 inflates `dialog_display`
 * and returns its binding; the fragment uses this as its lazy initializer. Kind 1 dismisses the
 * dialog and runs its `onDismiss` callback. Kind 2 tries to show the main interstitial ad, passing
 * a kind-1 action to `show`. If showing throws, the dialog is dismissed and `onDismiss` runs at
 * once instead.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import a2.a_2;
import kotlin.jvm.functions.Function0;
import co.talrolor.remrysh.pous.android.pro.databinding.DialogDisplayBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import ads.AdRegistry;

import co.talrolor.remrysh.pous.android.pro.R;

public final class DisplayDialogAction extends Lambda implements Function0 {
    public final DisplayTimeDialogFragment fragment;
    public final int kind;

    public DisplayDialogAction(DisplayTimeDialogFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        // Kind 0 returns the binding rather than `Unit`, because the fragment's `Lazy` stores this
        // return value.
        if (this.kind == 0) {
            DisplayTimeDialogFragment fragment = this.fragment;

            LayoutInflater inflater = fragment.getLayoutInflater();

            View view = inflater.inflate(R.layout.dialog_display, null, false);

            // `id` tracks the current lookup, so the exception below names the child that was
            // missing.
            int id = R.id.btn_got;
            TextView btnGot = (TextView) a_2.f(view, R.id.btn_got);
            if (btnGot != null) {
                id = R.id.tv_hint;
                TextView tvHint = (TextView) a_2.f(view, R.id.tv_hint);
                if (tvHint != null) {
                    return new DialogDisplayBinding((LinearLayout) view, btnGot, tvHint);
                }
            }

            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } else {
            // Kinds 1 and 2 go through `runAction` and return `Unit`.
            runAction();
        }

        return Unit.INSTANCE;
    }

    public final void runAction() {
        int kind = this.kind;
        DisplayTimeDialogFragment fragment = this.fragment;

        if (kind == 1) {
            fragment.dismiss();
            fragment.onDismiss.invoke();
        } else {
            Object result;
            try {
                // Any `Throwable` from getting or showing the ad is caught and kept as a `Result`
                // failure rather than propagating. The new kind-1 action handed to `show` is what
                // can later dismiss the dialog and call `onDismiss`.
                AdRegistry.getInterstitialMain().show(
                    fragment.activity,
                    AdRegistry.OUT,
                    new DisplayDialogAction(fragment, 1)
                );
                result = Unit.INSTANCE;
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }

            // Close the dialog right away when the ad could not be shown.
            if (result instanceof Result.Failure) {
                fragment.dismiss();
                fragment.onDismiss.invoke();
            }
        }
    }

}
