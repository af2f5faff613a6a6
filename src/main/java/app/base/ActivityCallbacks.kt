package app.base

import ads.AdRegistry
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.core.AppPrefs
import app.core.AppState
import app.core.RemoteHolder
import app.service.VpnState
import co.talrolor.remrysh.pous.android.pro.MainApp
import co.talrolor.remrysh.pous.android.pro.page.WelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Watches the app going to the background and coming back. In the background while connected,
 * the delayed disconnect notification is scheduled (at most the remote "dis" maximum a day);
 * coming back cancels it and shows the Welcome screen again, unless an ad took the user out.
 */
class ActivityCallbacks(val kind: Int, val app: MainApp) : Application.ActivityLifecycleCallbacks {
    /**
     * Count of started activities. It is 0 only while no activity of the app is started.
     */
    private var started = 0
    private var inBackground = false
    private var notifyJob: Job? = null

    override fun onActivityStarted(activity: Activity) {
        // Only the first start after a background stop counts as a return. Moving between the
        // app's own screens keeps started above zero.
        started++
        if (started != 1 || !inBackground) {
            return
        }
        inBackground = false
        notifyJob?.cancel()
        notifyJob = null
        // The flag covers a single return, so it is cleared here.
        if (MainApp.adTookUserOut) {
            MainApp.adTookUserOut = false
        } else if (activity !is WelcomeActivity) {
            // A full-screen ad dismissed later must not move the screen on.
            AppState.welcomeTookOver = true
            activity.startActivity(Intent(activity, WelcomeActivity::class.java))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started--
        if (started > 0) {
            return
        }
        inBackground = true
        val remote = RemoteHolder.remote
        // How many disconnect notifications were shown today; the remote maximum caps it.
        val count = AppPrefs.prefs.getInt(AdRegistry.todayKey(), 0)
        if (VpnState.isConnected.value == true && count < remote.disMax) {
            // Without a delay in the remote settings, no notification is scheduled.
            val delay = remote.disDelay ?: return
            // The job is kept so that the next return can cancel it before it fires.
            notifyJob = CoroutineScope(Dispatchers.Main).launch {
                connectNotification(delay, count)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
