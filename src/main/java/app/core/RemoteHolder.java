package app.core;

import co.talrolor.remrysh.pous.android.pro.util.MyRemote;

/**
 * The remote settings; replaced by AppPrefs.setRemotes.
 */
public abstract class RemoteHolder {
    /**
     * Starts with MyRemote's defaults, so readers get values before any remote settings arrive.
     */
    public static MyRemote remote = new MyRemote();
}
