package app.base

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import ads.AdRegistry
import app.core.AppContextProvider
import app.core.AppPrefs
import app.service.NotificationHelper
import app.service.VpnState
import c0.l_2
import c0.o_2
import co.talrolor.remrysh.pous.android.pro.R
import kotlinx.coroutines.delay

suspend fun connectNotification(startedTime: Long, attempts: Int) {
    // startedTime is the wait in milliseconds before the connection is checked.
    delay(startedTime)
    // Does nothing unless still connected after the wait; a null value counts as not connected.
    if (VpnState.isConnected.value == true){
        VpnState.stopAndReset()
        val prefs = AppPrefs.prefs
        val today = AdRegistry.todayKey()
        // commit() writes synchronously, storing attempts + 1 under today's key.
        prefs.edit().putInt(today, attempts + 1).commit()
        val stopServ = Intent("MSG_STATE_TO_CON").apply {
            setPackage("co.talrolor.remrysh.pous.android.pro")
        }
        // maxPercent++ gives each broadcast its own request code, so FLAG_UPDATE_CURRENT never
        // rewrites an earlier pending intent.
        val pendingStop = PendingIntent.getBroadcast(
            AppContextProvider.appContext(), VpnState.maxPercent++, stopServ,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Channels exist only from API 26; older versions get an empty channel id.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.emptyHookH()
            val channel = NotificationHelper.createOksChannel()
            NotificationHelper.setLightGreen(channel)
            NotificationHelper.setDefaultImportance(channel)
            NotificationHelper.setLockscreenVisibilityPublic(channel)
            val nm = AppContextProvider.appContext().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            nm.createNotificationChannel(channel)
            "OKS"
        } else ""
        val builder = o_2(AppContextProvider.appContext(), channelId).apply {
            o.icon = R.mipmap.ic_notify
            f = o_2.b(VpnState.statusMessages.random())
            h = 0
            b.add(l_2(R.mipmap.ic_notify, "Connect", pendingStop))
            c(16)
            c(2)
            i = false
            c(8)
        }
        val nm = AppContextProvider.appContext().getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // warmupPercent++ makes each call post a new notification rather than replace the previous
        // one.
        nm.notify(VpnState.warmupPercent++, builder.a())
    }
}
