package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import app.screen.ClickHandler;

import kotlin.jvm.functions.Function0;

/**
 * View helpers shared by the screens and dialogs.
 */
public abstract class ContextHolder {
    /**
     * Time of the last click run by any view bound with bindClick; ClickHandler kind 4 ignores
     * clicks within 500 ms of it.
     */
    public static long lastClickTime;

    public static void bindClick(View view, Function0 action) {
        // All bound views share lastClickTime, so a click on any of them blocks the rest for 500
        // ms.
        view.setOnClickListener(new ClickHandler(4, action));
    }

    public static float screenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in pixels, not dp, returned as a float.
        return metrics.widthPixels;
    }
}
