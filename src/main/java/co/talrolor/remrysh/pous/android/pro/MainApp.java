package co.talrolor.remrysh.pous.android.pro;

import android.app.Application;

import app.core.AppPrefs;
import app.startup.StartupTask;

/**
 * The Application: the program's start. Startup work is StartupTask kind 2.
 */
public final class MainApp extends Application {
    public static MainApp instance;

    /**
     * Set when an ad takes the user out of the app, so the return is not treated as a hot start.
     */
    public static boolean adTookUserOut;

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: instance and prefs are set before StartupTask runs, since
        // AppContextProvider and AppPrefs depend on them.
        instance = this;
        AppPrefs.init(this);
        new StartupTask(2, this).invoke();
    }
}
