/*
 * Shows a non-cancelable dialog offering extra minutes for watching a video, with its view binding
 * built lazily through HintDialogCallback step 0. onCreateView hands that binding's root to the
 * fragment. onViewCreated then sizes the window, fills in the text and wires the two buttons to
 * HintDialogCallback steps 2 and 4. Those steps end by dismissing the dialog and running the
 * caller-supplied onWatchVideo or onGetReward.
 */
package app.screen;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.core.ContextHolder;
import app.service.TimeDialogLambda;
import co.talrolor.remrysh.pous.android.pro.databinding.HintDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/** Dialog offering more connection time in exchange for watching a video. */
public final class WatchHintDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Used by the callback steps as the host activity when showing ads.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int minutes;
    public final kotlin.jvm.functions.Function0 onWatchVideo;
    /**
     * Called by step 3, or directly when showing the rewarded ad throws.
     */
    public final kotlin.jvm.functions.Function0 onGetReward;
    public final Lazy binding;

    public WatchHintDialogFragment(final BaseActivity activity, final int minutes,
            final kotlin.jvm.functions.Function0 onWatchVideo, final TimeDialogLambda onGetReward) {
        this.activity = activity;
        this.minutes = minutes;
        this.onWatchVideo = onWatchVideo;
        this.onGetReward = onGetReward;
        // The binding is built lazily by step 0 of the callback, on first access from onViewCreated() or onCreateView().
        binding = LazyKt.lazy(new HintDialogCallback(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // The key listener is set again on every resume while a dialog exists.
            dialog.setOnKeyListener(new KeyDismissListener(1));
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final Window dialogWindow;
        Intrinsics.checkNotNullParameter(view, "view");
        final Dialog dialog = getDialog();
        if (dialog != null && (dialogWindow = dialog.getWindow()) != null) {
            // The width is 85% of the screen width, truncated to an int, so a 1080-pixel screen
            // gives 918. The height wraps the content.
            dialogWindow.setLayout((int) (ContextHolder.screenWidth(requireContext()) * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final Lazy binderLazy = binding;
        ((HintDialogBinding) binderLazy.getValue()).tvHint.setText(
                "Watch 1 video and get " + this.minutes + " minutes more time!");
        final ImageView btnClose = ((HintDialogBinding) binderLazy.getValue()).btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        // The close button runs step 2, which shows an interstitial and then dismisses the dialog
        // and runs onWatchVideo.
        ContextHolder.bindClick(btnClose, new HintDialogCallback(this, 2));
        final TextView btnGot = ((HintDialogBinding) binderLazy.getValue()).btnGot;
        Intrinsics.checkNotNullExpressionValue(btnGot, "btnGot");
        // The main button runs step 4, which falls to the rewarded-ad branch.
        ContextHolder.bindClick(btnGot, new HintDialogCallback(this, 4));
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and touches outside do not dismiss the dialog, so closing goes through the
        // buttons' callbacks.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The first access to the Lazy here inflates the binding, and onViewCreated later reads
        // the same cached instance.
        return ((HintDialogBinding) binding.getValue()).rootView;
    }
}
