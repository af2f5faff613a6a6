package app.screen;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import callbacks.ActionCallback;

import checks.Intrinsics;

import app.core.AppPrefs;
import app.core.ContextHolder;

import databinding.DialogTimeBinding;

import lang.LazyValue;

import app.service.VpnTimer;

import ui.CompatActivity;

/**
 * Dialog telling the user that extra minutes were granted. The minutes are added to the stored
 * "elsTime" total when the view is set up.
 */
public final class TimeDialogFragment extends androidx.fragment.app.m_2 {
    public final int minutes;
    public final LazyValue binding$delegate;
    public final CompatActivity host;
    public final ActionCallback onFinished;
    public static final int initialValue;

    static {
        initialValue = 0;
    }

    public TimeDialogFragment(CompatActivity host, int minutes, ActionCallback onFinished) {
        this.host = host;
        this.minutes = minutes;
        this.onFinished = onFinished;
        // The binding is built on first getValue by handler kind 0. v and F then share that one
        // instance.
        TimeDialogHandler bindingFactory = new TimeDialogHandler(this, 0);
        this.binding$delegate = new LazyValue(bindingFactory);
    }

    @Override
    public final void B() {
        W = true;
        Dialog dialog = this.z0;
        if (dialog != null) {
            dialog.setOnKeyListener(new KeyDismissListener(2));
        }
    }

    @Override
    public final void F(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.z0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                LazyValue lazyRoot = ContextHolder.lazyRoot;
                // The dialog is 85% of the screen width, so 1080 px gives 918. Height -2 is
                // WRAP_CONTENT.
                int width = (int) (ContextHolder.screenWidth(O()) * 0.85F);
                window.setLayout(width, -2);
            }
        }

        VpnTimer timer = VpnTimer.INSTANCE;
        int minutes = this.minutes;
        SharedPreferences prefs = AppPrefs.prefs;
        // The total is stored in seconds, so 30 minutes adds 1800.
        int totalTime = prefs.getInt("elsTime", 0) + minutes * 60;
        // commit writes synchronously, so the total is stored before the label is updated.
        prefs.edit().putInt("elsTime", totalTime).commit();
        VpnTimer.updateTimeLabel();

        LazyValue lazyBinding = this.binding$delegate;
        DialogTimeBinding binding = (DialogTimeBinding) lazyBinding.getValue();
        binding.tvResult.setText("Already get " + minutes + " minutes more time!");

        LazyValue lazyRoot = ContextHolder.lazyRoot;
        TextView btnGot = ((DialogTimeBinding) lazyBinding.getValue()).btnGot;
        Intrinsics.checkNotNullExpressionValue(btnGot, "btnGot");
        // Handler kind 2 shows an interstitial and then closes the dialog.
        ContextHolder.setOnClick(btnGot, new TimeDialogHandler(this, 2));
    }

    @Override
    public final Dialog U(Bundle bundle) {
        Dialog dialog = super.U(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            int background = android.R.color.transparent;
            // A transparent window background lets the layout's own background show.
            window.setBackgroundDrawableResource(background);
        }

        // Back and outside touches cannot close the dialog, so the button is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = ((DialogTimeBinding) this.binding$delegate.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
