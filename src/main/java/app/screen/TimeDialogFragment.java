/*
 * Non-cancelable dialog that grants extra time. When its view is created, it adds minutes * 60 to
 * the stored elsTime total, refreshes the timer label and reports how many minutes were added. Its
 * binding is built lazily by TimeDialogHandler kind 0 and shared by onCreateView and
 * onViewCreated. The Got button runs handler kind 2, which tries an interstitial whose follow-up
 * dismisses the dialog and calls onFinished.
 */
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.core.AppPrefs;
import app.core.ContextHolder;

import co.talrolor.remrysh.pous.android.pro.databinding.DialogTimeBinding;

import app.service.VpnTimer;

import androidx.appcompat.app.AppCompatActivity;

public final class TimeDialogFragment extends androidx.fragment.app.DialogFragment {
    public final int minutes;
    public final Lazy binding;
    /**
     * The interstitial is shown on host, not on the dialog's own context.
     */
    public final AppCompatActivity host;
    /**
     * TimeDialogHandler calls this right after it dismisses the dialog.
     */
    public final Function0 onFinished;
    public static final int initialValue;

    static {
        initialValue = 0;
    }

    public TimeDialogFragment(AppCompatActivity host, int minutes, Function0 onFinished) {
        this.host = host;
        this.minutes = minutes;
        this.onFinished = onFinished;
        // The binding is built on first getValue by handler kind 0. onViewCreated and onCreateView then share that one
        // instance.
        TimeDialogHandler bindingFactory = new TimeDialogHandler(this, 0);
        this.binding = LazyKt.lazy(bindingFactory);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Dialog holds a single key listener, so setting KeyDismissListener kind 2 on each
            // resume replaces any earlier one.
            dialog.setOnKeyListener(new KeyDismissListener(2));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog is 85% of the screen width, so 1080 px gives 918, and wraps its content
                // height.
                int width = (int) (ContextHolder.screenWidth(requireContext()) * 0.85F);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        int minutes = this.minutes;
        SharedPreferences prefs = AppPrefs.prefs;
        // The stored total grows by minutes * 60 each time onViewCreated runs. For example, 5
        // minutes on a stored 100 gives 400.
        int totalTime = prefs.getInt("elsTime", 0) + minutes * 60;
        // commit blocks until the value is written, unlike apply.
        prefs.edit().putInt("elsTime", totalTime).commit();
        VpnTimer.updateTimeLabel();

        Lazy lazyBinding = this.binding;
        DialogTimeBinding binding = (DialogTimeBinding) lazyBinding.getValue();
        binding.tvResult.setText("Already get " + minutes + " minutes more time!");

        TextView btnGot = ((DialogTimeBinding) lazyBinding.getValue()).btnGot;
        Intrinsics.checkNotNullExpressionValue(btnGot, "btnGot");
        ContextHolder.bindClick(btnGot, new TimeDialogHandler(this, 2));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own background visible
            // around the content.
            int background = android.R.color.transparent;
            window.setBackgroundDrawableResource(background);
        }

        // Back-key cancel and outside touches are both disabled, so tapping beside the dialog does
        // not close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // onCreateView runs before onViewCreated, so this first read of the lazy binding triggers
        // the inflation.
        LinearLayout root = ((DialogTimeBinding) this.binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
