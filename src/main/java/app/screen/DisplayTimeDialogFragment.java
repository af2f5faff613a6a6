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

import androidx.fragment.app.m_2;

import app.callback.ActionCallback;
import app.compat.CompatActivity;
import app.core.AppPrefs;
import app.core.ContextHolder;
import app.databinding.DialogDisplayBinding;
import app.service.VpnTimer;
import app.types.Lazy;
import app.util.Intrinsics;

/**
 * Dialog that shows the usage time left; it cannot be cancelled by back, by touch outside or by
 * cancel.
 */
public final class DisplayTimeDialogFragment extends m_2 {
    public final ActionCallback onDismiss;
    public final Lazy binding;
    public final CompatActivity activity;

    public DisplayTimeDialogFragment(CompatActivity activity, ActionCallback onDismiss) {
        super();
        Intrinsics.checkParam((Object) activity, "activity");
        this.activity = activity;
        this.onDismiss = onDismiss;
        DisplayDialogAction action = new DisplayDialogAction(this, 0);
        // The binding is lazy, so it is inflated once on first use and shared by v and F.
        this.binding = new Lazy(action);
    }

    @Override
    public final void B() {
        W = true;
        Dialog dialog = this.z0;
        if (dialog != null) {
            // Back is blocked here as well as through setCancelable, so it cannot close the
            // dialog.
            dialog.setOnKeyListener(new KeyDismissListener(0));
        }
    }

    @Override
    public final void F(View views) {
        Intrinsics.checkParam(views, "view");
        Dialog dialog = this.z0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Lazy instance = ContextHolder.INSTANCE;
                android.content.Context ctx = this.O();
                float screenWidth = ContextHolder.screenWidth(ctx);
                // 85% of screen width, for example 1080 px gives 918; height is wrap content (-2).
                int width = (int) (screenWidth * 0.85f);
                window.setLayout(width, -2);
            }
        }

        DialogDisplayBinding binding = (DialogDisplayBinding) this.binding.getValue();
        TextView tvHint = binding.tvHint;

        VpnTimer timer = VpnTimer.INSTANCE;
        SharedPreferences sp = AppPrefs.prefs;

        int defaultTime = sp.getInt("defaultTime", 600);
        int elsTime = sp.getInt("elsTime", 0);
        // Seconds are turned into whole minutes, rounded down: the defaults 600 + 0 give 10.
        int totalMinutes = (elsTime + defaultTime) / 60;

        tvHint.setText(totalMinutes + " minutes can use!");

        Lazy instance2 = ContextHolder.INSTANCE;
        DialogDisplayBinding binding2 = (DialogDisplayBinding) this.binding.getValue();
        TextView btn = binding2.btnGot;
        Intrinsics.checkValue(btn, "btnGot");

        // The button runs the interstitial path, kind 2, behind the click debounce.
        ActionCallback cb = new DisplayDialogAction(this, 2);
        ContextHolder.bindClick(btn, cb);
    }

    @Override
    public Dialog U(Bundle bundle) {
        Dialog dialog = super.U(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParam(inflater, "inflater");
        DialogDisplayBinding binding = (DialogDisplayBinding) this.binding.getValue();

        LinearLayout result = binding.rootView;
        Intrinsics.checkValue(result, "getRoot(...)");
        return (View) result;
    }

}
