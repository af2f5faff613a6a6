/*
 * Zero-argument callback tied to a TimeDialogFragment, with kind choosing its job. Kind 0 inflates
 * dialog_time into the DialogTimeBinding behind the fragment's lazy binding. Kind 1 dismisses the
 * dialog and invokes onFinished. Other kinds, used by the Got button, show the main interstitial
 * on the host activity with a kind 1 handler as its follow-up when the unit is capped or has a
 * loaded ad, and otherwise show a toast.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ads.AdRegistry;
import ads.AdSlot;

import a2.a_2;

import kotlin.jvm.functions.Function0;

import co.talrolor.remrysh.pous.android.pro.R;

import co.talrolor.remrysh.pous.android.pro.databinding.DialogTimeBinding;

import kotlin.ResultKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Result;
import kotlin.Unit;

public final class TimeDialogHandler extends Lambda implements Function0 {
    public final int kind;
    public final TimeDialogFragment dialog;

    public TimeDialogHandler(TimeDialogFragment dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    public final void handle() {
        TimeDialogFragment dialog = this.dialog;
        switch (this.kind) {
            case 1: {
                dialog.dismiss();
                dialog.onFinished.invoke();
                return;
            }

            default: {
                AdSlot slot = AdRegistry.getInterstitialMain();
                // Either condition is enough, so a capped unit with no loaded ad still goes on to
                // show.
                boolean canShow = AdRegistry.isCapped(slot.adUnitId) || slot.loadedAd != null;

                if (canShow) {
                    Object result;

                    // The show call is wrapped the way runCatching is: a throw becomes a Result
                    // failure instead of escaping.
                    try {
                        AdRegistry.getInterstitialMain().show(dialog.host, AdRegistry.OUT, new TimeDialogHandler(dialog, 1));
                        result = Unit.INSTANCE;
                    } catch (Throwable error) {
                        result = ResultKt.createFailure(error);
                    }

                    // If show threw, the dialog is dismissed and onFinished called directly. These
                    // are the same steps kind 1 performs.
                    if (result instanceof Result.Failure) {
                        dialog.dismiss();
                        dialog.onFinished.invoke();
                    }
                } else {
                    // Duration 1 is Toast.LENGTH_LONG. The dialog stays open, so the user can tap
                    // Got again.
                    Toast.makeText(dialog.requireContext(), "Please wait to load...", 1).show();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TimeDialogFragment timeDialogFragment = this.dialog;
                LayoutInflater layoutInflater = timeDialogFragment.getLayoutInflater();


                LayoutInflater inflater = layoutInflater;
                int layoutId = R.layout.dialog_time;
                View rootView = inflater.inflate(layoutId, null, false);
                // id tracks the lookup in progress, so a missing view is named in the exception.
                int id = R.id.btn_got;
                TextView btnGot = (TextView) a_2.f(rootView, R.id.btn_got);

                if (btnGot != null) {
                    id = R.id.tv_result;
                    TextView tvResult = (TextView) a_2.f(rootView, R.id.tv_result);

                    if (tvResult != null) {
                        return new DialogTimeBinding((LinearLayout) rootView, btnGot, tvResult);
                    }
                }

                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Kind 1 and the default kinds both go through handle, which splits them again by
            // kind.
            case 1: {
                this.handle();
                return Unit.INSTANCE;
            }

            default: {
                handle();
                return Unit.INSTANCE;
            }
        }
    }
}
