package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ViewBinder;
import app.callback.ActionCallback;
import app.databinding.DialogDisplayBinding;
import app.functional.ArityBase;
import app.result.ResultUtil;
import app.types.Result;
import app.types.Unit;
import ads.AdRegistry;

import co.talrolor.remrysh.pous.android.pro.R;

/**
 * Kind 0 builds the dialog binding, kind 1 closes the dialog, kind 2 shows an interstitial and
 * then closes.
 */
public final class DisplayDialogAction extends ArityBase implements ActionCallback {
    public final DisplayTimeDialogFragment fragment;
    public final int kind;

    public DisplayDialogAction(DisplayTimeDialogFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;

        if (this.kind == 0) {
            DisplayTimeDialogFragment fragment = this.fragment;

            // The inflater is cached on the fragment the first time it is created.
            LayoutInflater inflater = fragment.e0;
            if (inflater == null) {
                inflater = fragment.z(null);
                fragment.e0 = inflater;
            }

            View view = inflater.inflate(R.layout.dialog_display, null, false);

            int id = R.id.btn_got;
            // tv_hint is checked only if btn_got is there; id names whichever one is missing.
            TextView tvBtnGot = (TextView) ViewBinder.findChild(view, R.id.btn_got);
            if (tvBtnGot != null) {
                id = R.id.tv_hint;
                TextView tvHint = (TextView) ViewBinder.findChild(view, R.id.tv_hint);
                if (tvHint != null) {
                    return new DialogDisplayBinding((LinearLayout) view, tvBtnGot, tvHint);
                }
            }

            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } else {
            runAction();
        }

        return unit;
    }

    public final void runAction() {
        int kind = this.kind;
        DisplayTimeDialogFragment fragment = this.fragment;

        if (kind == 1) {
            fragment.T(false, false);
            fragment.onDismiss.run();
        } else {
            Object value;
            try {
                // The ad's completion callback is a kind 1 action, so the dialog closes only after
                // the ad finishes.
                AdRegistry.interstitialBackup().show(
                    fragment.activity,
                    AdRegistry.outState,
                    new DisplayDialogAction(fragment, 1)
                );
                value = Unit.INSTANCE;
            } catch (Throwable throwable) {
                value = ResultUtil.failure(throwable);
            }

            // Close the dialog right away when the ad could not be shown.
            if (Result.exceptionOf(value) != null) {
                fragment.T(false, false);
                fragment.onDismiss.run();
            }
        }
    }

}
