/*
 * A no-argument callback that VpnTimer.showHintDialog hands to the hint dialog. When called, it
 * starts loading the rewarded and interstitial ads, then shows a TimeDialogFragment for the stored
 * activity and minutes under the tag "timeDialog". Errors while building or showing the dialog are
 * caught and dropped. Errors from the ad loads are not caught and reach the caller.
 */
package app.service;

import kotlin.ResultKt;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdRegistry;
import ads.RewardedAd;

import app.base.BaseActivity;

import app.screen.TimeDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TimeDialogLambda extends Lambda implements Function0 {
    public final VpnTimer owner;

    public final AppCompatActivity activity;

    public final int minutes;

    public final Function0 onCancel;

    public TimeDialogLambda(VpnTimer owner, BaseActivity activity, int minutes, Function0 onCancel) {
        super(0);
        this.owner = owner;
        this.activity = activity;
        this.minutes = minutes;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke() {
        ((RewardedAd) AdRegistry.rewardedHolder.getValue()).load();
        AppCompatActivity activity = this.activity;
        int minutes = this.minutes;
        Function0 onCancel = this.onCancel;
        // Only dereferences owner, so a null owner throws here, before any dialog is created.
        owner.getClass();
        AdRegistry.getInterstitialMain().load();
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(onCancel, "onCancel");
            // show commits a fragment transaction, which fails if the activity has already saved
            // its state; the catch below then drops that failure.
            new TimeDialogFragment(activity, minutes, onCancel).show(activity.getSupportFragmentManager(), "timeDialog");
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
