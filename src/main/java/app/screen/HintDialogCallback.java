/*
 * Implements each action of the watch-video hint dialog as one zero-argument function selected by
 * step. Step 0 builds the dialog's view binding. The other steps dismiss the dialog and run one of
 * its two completion callbacks, either directly or after showing an interstitial or rewarded ad.
 * The fragment creates step 0 for its lazy binding and steps 2 and 4 for its two buttons. Steps 2
 * and 4 then pass new instances with steps 1 and 3 to the ad as its callback.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ads.AdRegistry;
import ads.AdSlot;
import ads.RewardedAd;
import co.talrolor.remrysh.pous.android.pro.R;
import co.talrolor.remrysh.pous.android.pro.databinding.HintDialogBinding;

import kotlin.Lazy;

public final class HintDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Any value other than 1, 2 or 3 reaches the rewarded-ad branch of perform(), and 0 has its
     * own meaning only in invoke().
     */
    public final int step;

    public final WatchHintDialogFragment fragment;

    /**
     * The step value picks the branch in invoke() and perform(), so callers must pass one of the values
     * those switches handle.
     */
    public HintDialogCallback(WatchHintDialogFragment fragment, int step) {
        super(0);
        this.step = step;
        this.fragment = fragment;
    }

    public final void perform() {
        // This starts as Unit and is replaced by a Result.Failure only if showing an ad throws,
        // which is what the instanceof checks below detect.
        Object result = kotlin.Unit.INSTANCE;
        final WatchHintDialogFragment owner = this.fragment;
        switch (this.step) {
            case 1:
                // Dismissal comes before onWatchVideo, the same order the failure path of step 2
                // uses.
                owner.dismiss();
                owner.onWatchVideo.invoke();
                return;
            case 2:
                try {
                    // A step-1 instance is passed as the ad's callback, so dismissal and
                    // onWatchVideo run from there rather than here.
                    AdRegistry.getInterstitialMain().show(owner.activity, AdRegistry.OUT,
                            new HintDialogCallback(owner, 1));
                } catch (Throwable error) {
                    result = kotlin.ResultKt.createFailure(error);
                }
                // If the ad could not be shown, close the dialog right away.
                if (result instanceof kotlin.Result.Failure) {
                    owner.dismiss();
                    owner.onWatchVideo.invoke();
                }
                return;
            case 3:
                owner.dismiss();
                owner.onGetReward.invoke();
                return;
            default:
                // The rewarded holder's value is read both as an AdSlot, for its state, and as a
                // RewardedAd, to show it, so the Lazy must yield an object of both types.
                final Lazy holder = AdRegistry.rewardedHolder;
                final AdSlot ad = (AdSlot) holder.getValue();
                // An ad is shown when the unit id is capped or an ad is already loaded. Otherwise
                // the user only sees the toast and the dialog stays open: with nothing loaded and
                // no cap, a tap just shows the waiting message.
                if (AdRegistry.isCapped(ad.adUnitId) || ad.loadedAd != null) {
                    // A step-3 instance is the ad's callback, so a shown ad ends with dismissal
                    // and onGetReward.
                    try {
                        ((RewardedAd) holder.getValue()).showAd(owner.activity, AdRegistry.REWARD,
                                new HintDialogCallback(owner, 3));
                    } catch (Throwable error) {
                        result = kotlin.ResultKt.createFailure(error);
                    }
                    // If the ad could not be shown, grant the reward right away.
                    if (result instanceof kotlin.Result.Failure) {
                        owner.dismiss();
                        owner.onGetReward.invoke();
                    }
                } else {
                    // requireContext() throws if the fragment is no longer attached.
                    Toast.makeText(owner.requireContext(), "Please wait to load...", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.step) {
            // Builds the dialog's HintDialogBinding, and the fragment's Lazy keeps the result, so
            // this runs once per fragment.
            case 0:
                final WatchHintDialogFragment owner = this.fragment;
                LayoutInflater layoutInflater = owner.getLayoutInflater();
                // Inflated with no parent, because the fragment returns this root from
                // onCreateView.
                View rootView = layoutInflater.inflate(R.layout.dialog_hint, null, false);
                // id tracks the view being looked up, so the exception names the first missing
                // one.
                int id = R.id.btn_close;
                ImageView btnClose = (ImageView) a2.a_2.f(rootView, R.id.btn_close);
                if (btnClose != null) {
                    id = R.id.btn_got;
                    TextView btnGot = (TextView) a2.a_2.f(rootView, R.id.btn_got);
                    if (btnGot != null) {
                        id = R.id.tv_hint;
                        TextView tvHint = (TextView) a2.a_2.f(rootView, R.id.tv_hint);
                        if (tvHint != null) {
                            // The root must be a LinearLayout for this cast to succeed.
                            return new HintDialogBinding((LinearLayout) rootView, btnClose, btnGot, tvHint);
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            default:
                // Every non-zero step runs perform() and yields Unit.
                perform();
                return unit;
        }
    }
}
