package app.core

import android.content.Context
import co.talrolor.remrysh.pous.android.pro.MainApp
import co.talrolor.remrysh.pous.android.pro.util.AppsUtil

/**
 * The application and its context for code outside the activities.
 */
object AppContextProvider {
    /**
     * All of these read MainApp.instance, so they hold only after MainApp.onCreate has set it.
     */
    @JvmStatic
    val app: MainApp
        get() = MainApp.instance

    /**
     * The apps chosen on the Apps screen, the ones the VPN routes in per-app mode.
     */
    @JvmStatic
    val apps: List<AppsUtil.MyAppInfo>
        get() = AppsCache.apps.filter { it.isChecked }

    @JvmStatic
    fun app(): MainApp = MainApp.instance

    @JvmStatic
    fun getContext(): Context = MainApp.instance

    @JvmStatic
    fun appContext(): Context = MainApp.instance
}
