package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.base.BaseActivity;

/**
 * The back callback of every screen: back goes to the screen's onBack.
 */
public final class e0_2 extends OnBackPressedCallback {
    public final BaseActivity activity;

    public e0_2(BaseActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.onBack();
    }
}
