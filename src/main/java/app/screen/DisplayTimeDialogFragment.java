/*
 * Shows a dialog with one button that tells the user how many minutes they can use, computed from
 * two stored values divided by 60. The view comes from a lazy `DialogDisplayBinding` built by
 * `DisplayDialogAction` kind 0: `onCreateView` returns its root, and `onViewCreated` sizes the
 * window, fills the hint and binds the button. The button runs `DisplayDialogAction` kind 2, which
 * tries an interstitial ad and dismisses through kind 1 or through its failure path. Touch outside
 * and the back key do not close the dialog, which leaves the button as the way out.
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

import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import app.core.AppPrefs;
import app.core.ContextHolder;
import co.talrolor.remrysh.pous.android.pro.databinding.DialogDisplayBinding;

public final class DisplayTimeDialogFragment extends DialogFragment {
    /**
     * Run right after `dismiss`, either from the kind-1 action handed to the ad or from the
     * failure path when the ad cannot be shown.
     */
    public final Function0 onDismiss;
    public final Lazy binding;
    /**
     * Host activity, passed to the interstitial `show` call.
     */
    public final AppCompatActivity activity;

    public DisplayTimeDialogFragment(AppCompatActivity activity, Function0 onDismiss) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onDismiss = onDismiss;
        DisplayDialogAction action = new DisplayDialogAction(this, 0);
        // The binding is lazy, so it is inflated once on first use and shared by onViewCreated and onCreateView.
        this.binding = LazyKt.lazy(action);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A kind-0 `KeyDismissListener` returns true for the back key, so the dialog stays
            // open. It is set again each time the fragment resumes.
            dialog.setOnKeyListener(new KeyDismissListener(0));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                android.content.Context ctx = requireContext();
                float screenWidth = ContextHolder.screenWidth(ctx);
                // 85% of screen width, for example 1080 px gives 918; height is wrap content.
                int width = (int) (screenWidth * 0.85f);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        DialogDisplayBinding binding = (DialogDisplayBinding) this.binding.getValue();
        TextView tvHint = binding.tvHint;

        SharedPreferences prefs = AppPrefs.prefs;

        // Both values are summed before dividing by 60. The defaults 600 and 0 give (0 + 600) / 60
        // = 10 minutes. Integer division drops the remainder, so a sum of 659 also gives 10.
        int defaultTime = prefs.getInt("defaultTime", 600);
        int elsTime = prefs.getInt("elsTime", 0);
        int totalMinutes = (elsTime + defaultTime) / 60;

        tvHint.setText(totalMinutes + " minutes can use!");

        // Same `Lazy` value as above, so this is the same binding instance, not a second
        // inflation.
        DialogDisplayBinding buttonBinding = (DialogDisplayBinding) this.binding.getValue();
        TextView btnGot = buttonBinding.btnGot;
        Intrinsics.checkNotNullExpressionValue(btnGot, "btnGot");

        Function0 onGotClick = new DisplayDialogAction(this, 2);
        ContextHolder.bindClick(btnGot, onGotClick);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background means only the layout's own drawing shows behind the
            // content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancellable, so back and outside touches do not close the dialog; the key listener
        // set in `onResume` also consumes the back key.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The first call here triggers the lazy inflation; the later `getValue` calls in
        // `onViewCreated` reuse the same binding.
        DialogDisplayBinding binding = (DialogDisplayBinding) this.binding.getValue();

        LinearLayout result = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(result, "getRoot(...)");
        return result;
    }

}
