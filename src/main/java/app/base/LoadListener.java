package app.base;

import java.util.List;

import app.core.AppsCache;

import co.talrolor.remrysh.pous.android.pro.util.AppsUtil;

/**
 * Takes the installed apps loaded at startup into AppsCache; called on the main thread.
 */
public final class LoadListener {
    public static final LoadListener instance = new LoadListener();

    public final void onLoaded(List<AppsUtil.MyAppInfo> apps) {
        // Cleared first so that a second load replaces the list instead of adding duplicates.
        AppsCache.apps.clear();
        AppsCache.apps.addAll(apps);
    }
}
