package app.base;

import androidx.activity.OnBackPressedCallback;

/**
 * The back callback of every screen: back goes to the screen's onBack.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackPressedCallback(BaseActivity activity) {
        // Enabled from the start, so every back press goes to onBack and none reaches the default
        // handling.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.onBack();
    }
}
