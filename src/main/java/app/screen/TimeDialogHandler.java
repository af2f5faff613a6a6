package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ads.AdRegistry;
import ads.AdSlot;

import bindings.ViewBinder;

import callbacks.ActionCallback;

import co.talrolor.remrysh.pous.android.pro.R;

import databinding.DialogTimeBinding;

import failures.ResultUtil;

import functions.LambdaBase;

import lang.Result;
import lang.Unit;

/**
 * One handler for several callbacks. kind 0 builds the dialog's binding, kind 1 closes the dialog,
 * and any other kind shows an interstitial before closing.
 */
public final class TimeDialogHandler extends LambdaBase implements ActionCallback {
    public final int kind;
    public final TimeDialogFragment dialog;

    public TimeDialogHandler(TimeDialogFragment dialog, int id) {
        super(0);
        this.kind = id;
        this.dialog = dialog;
    }

    public final void handle() {
        TimeDialogFragment dialog = this.dialog;
        switch (this.kind) {
            case 1: {
                dialog.T(false, false);
                dialog.onFinished.invoke();
                return;
            }

            default: {
                AdSlot slot = AdRegistry.getInterstitialBackup();
                // An ad is attempted when isCapped reports true for the unit or an ad is already
                // loaded. Otherwise the user is asked to wait and the dialog stays open.
                boolean canShow = AdRegistry.isCapped(slot.adUnitId) || slot.loadedAd != null;

                if (canShow) {
                    Object result;

                    try {
                        // The follow-up handler of kind 1 closes the dialog once the ad is done.
                        AdRegistry.getInterstitialBackup().show(dialog.host, AdRegistry.outState, new TimeDialogHandler(dialog, 1));
                        result = Unit.INSTANCE;
                    } catch (Throwable ex) {
                        result = ResultUtil.fromThrowable(ex);
                    }

                    // If showing the ad throws, the dialog is closed directly so the user is not
                    // left on it.
                    if (Result.exceptionOrNull(result) != null) {
                        dialog.T(false, false);
                        dialog.onFinished.invoke();
                    }
                } else {
                    Toast.makeText(dialog.O(), "Please wait to load...", 1).show();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                TimeDialogFragment timeDialogFragment = this.dialog;
                LayoutInflater layoutInflater = timeDialogFragment.e0;

                // The inflater is created once and cached on the fragment.
                if (layoutInflater == null) {
                    layoutInflater = timeDialogFragment.z(null);
                    timeDialogFragment.e0 = layoutInflater;
                }

                LayoutInflater inflater = layoutInflater;
                int layoutId = R.layout.dialog_time;
                View rootView = inflater.inflate(layoutId, null, false);
                int id = R.id.btn_got;
                // id always holds the view looked up last, so the error names the first missing
                // view.
                TextView btnGot = (TextView) ViewBinder.findChildViewById(rootView, R.id.btn_got);

                if (btnGot != null) {
                    id = R.id.tv_result;
                    TextView tvResult = (TextView) ViewBinder.findChildViewById(rootView, R.id.tv_result);

                    if (tvResult != null) {
                        return new DialogTimeBinding((LinearLayout) rootView, btnGot, tvResult);
                    }
                }

                String resourceName = rootView.getResources().getResourceName(id);
                // A layout without both views fails at once with the missing resource's name.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            case 1: {
                this.handle();
                return unit;
            }

            default: {
                handle();
                return unit;
            }
        }
    }
}
