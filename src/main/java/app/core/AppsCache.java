package app.core;

import java.util.ArrayList;

import co.talrolor.remrysh.pous.android.pro.util.AppsUtil;

/**
 * The installed apps, loaded once at startup; the Apps screen lists them and their checked flags
 * choose the apps the VPN routes.
 */
public abstract class AppsCache {
    /**
     * Filled on the main thread by LoadListener, which replaces the whole list.
     */
    public static final ArrayList<AppsUtil.MyAppInfo> apps = new ArrayList<>();
}
