/*
 * After a delay, checks whether the VPN reports being connected and, if it does, stops and resets
 * it, records one more use under today's key, and posts a notification with a Connect button that
 * fires a broadcast. If the state is not connected after the wait, nothing else happens. Each
 * posting increments the shared request code and notification id on VpnState, so every call gets
 * its own pending intent and notification.
 */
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
import androidx.core.app.NotificationCompat
import co.talrolor.remrysh.pous.android.pro.R
import kotlinx.coroutines.delay

suspend fun connectNotification(delayMillis: Long, todayCount: Int) {
    // delayMillis is the wait in milliseconds before the connection is checked.
    delay(delayMillis)
    // Both false and null fail this check and skip the whole block.
    if (VpnState.isConnected.value == true){
        VpnState.stopAndReset()
        val prefs = AppPrefs.prefs
        // todayCount comes from the caller and is not re-read, so a caller passing 2 stores 3 even
        // if the saved value changed during the delay.
        val today = AdRegistry.todayKey()
        // commit() writes synchronously, storing todayCount + 1 under today's key.
        prefs.edit().putInt(today, todayCount + 1).commit()
        val connectIntent = Intent("MSG_STATE_TO_CON").apply {
            // setPackage limits delivery to receivers inside that package.
            setPackage("co.talrolor.remrysh.pous.android.pro")
        }
        // requestCode++ gives each broadcast its own request code, so FLAG_UPDATE_CURRENT never
        // rewrites an earlier pending intent.
        val pendingConnect = PendingIntent.getBroadcast(
            AppContextProvider.appContext(), VpnState.requestCode++, connectIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Channels exist only from Android O. Older versions get an empty channel id, which
        // NotificationCompat ignores there.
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
        val builder = NotificationCompat.Builder(AppContextProvider.appContext(), channelId).apply {
            setSmallIcon(R.mipmap.ic_notify)
            setContentText(VpnState.statusMessages.random())
            // 0 is NotificationCompat.PRIORITY_DEFAULT, which matches the channel's default
            // importance.
            setPriority(0)
            addAction(NotificationCompat.Action(R.mipmap.ic_notify, "Connect", pendingConnect))
            setAutoCancel(true)
            // Ongoing keeps the user from swiping the notification away.
            setOngoing(true)
            setShowWhen(false)
            setOnlyAlertOnce(true)
        }
        val nm = AppContextProvider.appContext().getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // notificationId++ makes each call post a new notification rather than replace the previous
        // one.
        nm.notify(VpnState.notificationId++, builder.build())
    }
}
