package app.service;

import support.ResultUtil;

import compat.FragmentActivity;

import ads.AdRegistry;
import ads.RewardedAd;

import app.base.BaseActivity;

import app.screen.TimeDialogFragment;

import intrinsics.Intrinsics;

import functions.ActionCallback;

import lambda.Lambda;

import results.Unit;

/**
 * Runs when the hint dialog starts. It shows the ads and then opens the time dialog with the same
 * time value and cancel callback.
 */
public final class TimeDialogLambda extends Lambda implements ActionCallback {
    public final VpnTimer owner;

    public final FragmentActivity activity;

    public final int dialogTime;

    public final ActionCallback onCancel;

    public TimeDialogLambda(VpnTimer vpnTimer, BaseActivity baseActivity, int i, ActionCallback actionCallback) {
        super(0);
        this.owner = vpnTimer;
        this.activity = baseActivity;
        this.dialogTime = i;
        this.onCancel = actionCallback;
    }

    @Override
    public final Object invoke() {
        ((RewardedAd) AdRegistry.rewardedHolder.get()).show();
        FragmentActivity activity = this.activity;
        int i = this.dialogTime;
        ActionCallback actionCallback = this.onCancel;
        // getClass() is used only to fail on a null owner before any work runs.
        owner.getClass();
        AdRegistry.getInterstitialBackup().show();
        try {
            int i2 = TimeDialogFragment.LAYOUT_ID;
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(actionCallback, "onCancel");
            new TimeDialogFragment(activity, i, actionCallback).show(activity.getSupportFragmentManager(), "timeDialog");
        } catch (Throwable th) {
            ResultUtil.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
