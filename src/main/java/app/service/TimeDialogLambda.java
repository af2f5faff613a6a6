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

/**
 * Runs when the hint dialog starts. It shows the ads and then opens the time dialog with the same
 * time value and cancel callback.
 */
public final class TimeDialogLambda extends Lambda implements Function0 {
    public final VpnTimer owner;

    public final AppCompatActivity activity;

    public final int dialogTime;

    public final Function0 onCancel;

    public TimeDialogLambda(VpnTimer vpnTimer, BaseActivity baseActivity, int i, Function0 actionCallback) {
        super(0);
        this.owner = vpnTimer;
        this.activity = baseActivity;
        this.dialogTime = i;
        this.onCancel = actionCallback;
    }

    @Override
    public final Object invoke() {
        ((RewardedAd) AdRegistry.rewardedHolder.getValue()).load();
        AppCompatActivity activity = this.activity;
        int i = this.dialogTime;
        Function0 actionCallback = this.onCancel;
        // getClass() is used only to fail on a null owner before any work runs.
        owner.getClass();
        AdRegistry.getInterstitialBackup().load();
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(actionCallback, "onCancel");
            new TimeDialogFragment(activity, i, actionCallback).show(activity.getSupportFragmentManager(), "timeDialog");
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
