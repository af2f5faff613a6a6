package app.vpn

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.service.NotificationHelper
import app.util.MessageUtil
import co.talrolor.remrysh.pous.android.pro.R
import java.lang.ref.SoftReference
import libv2ray.Libv2ray
import libv2ray.V2RayPoint
import libv2ray.V2RayVPNServiceSupportsSet
import v.vlib.MyConfigUtil
import v.vlib.service.V2RayVpnService

/**
 * Runs the V2Ray core for V2RayVpnService: starts it with a server's config, answers the app's
 * messages on the service action and takes the core's calls to build, stop and protect the tunnel.
 * Codes to the app: 11 running, 12 not running, 31 started, 32 start failed.
 */
object V2RayManager {
    /**
     * The id of the foreground notification. Reusing it on each start replaces the notification
     * instead of adding one.
     */
    private const val NOTIFICATION_ID = 1

    @JvmField
    val v2rayPoint: V2RayPoint = Libv2ray.newV2RayPoint(V2RayCallback(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)

    /** The running service; set in V2RayVpnService.onCreate. */
    var serviceControl: SoftReference<ServiceControl>? = null

    /** The server the core was last started with. */
    var currentConfig: MyConfigUtil.MyServerConfig? = null

    /**
     * The service side of the messages on "com.v2ray.ang.action.service": 1 asks whether the core
     * runs (reply 11 or 12), 4 stops the VPN.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A message that arrives when the service is gone or collected is dropped.
            val service = serviceControl?.get() as V2RayVpnService? ?: return
            // A missing key reads as 0, which matches no branch.
            when (intent?.getIntExtra("key", 0)) {
                1 -> MessageUtil.sendMessage(service, if (v2rayPoint.isRunning) 11 else 12, "")
                4 -> service.stopVpn(true)
            }
        }
    }

    /**
     * Called at app start; loading this object creates the core point.
     */
    fun init() {
    }

    fun startV2Ray(config: MyConfigUtil.MyServerConfig) {
        // With no running service nothing starts, and no code is sent to the app.
        val service = serviceControl?.get() as V2RayVpnService? ?: return
        // The service was started with startForegroundService, so it goes to the foreground first.
        showNotification(service, config)
        // A core that is already running is not restarted. The check below still reports it as
        // started if the tunnel is up.
        if (!v2rayPoint.isRunning) {
            val myConfig = config.getMyConfig(service)
            // Without a config the core stays stopped, and the check below sends 32.
            if (myConfig != null) {
                try {
                    val filter = IntentFilter("com.v2ray.ang.action.service")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationHelper.registerVpnReceiver(service, receiver, filter)
                    } else {
                        service.registerReceiver(receiver, filter)
                    }
                } catch (e: Exception) {
                    // A failed registration is only logged. The core still starts, but the app's
                    // messages on the service action go unanswered.
                    Log.d("co.talrolor.remrysh.pous.android.pro", e.toString())
                }
                // Both are set before runLoop starts the core with them.
                v2rayPoint.configureFileContent = myConfig.content
                v2rayPoint.domainName = myConfig.address
                currentConfig = config
                try {
                    // Errors from the core are only logged. The isRunning check below decides what
                    // the app is told.
                    v2rayPoint.runLoop(false)
                } catch (e: Exception) {
                    Log.d("co.talrolor.remrysh.pous.android.pro", e.toString())
                }
            }
        }
        // Started only with the core running and the tunnel up; a failed tun2socks start has
        // already stopped the VPN, while the core's stopLoop may still be on its way.
        if (v2rayPoint.isRunning && service.tunEstablished) {
            MessageUtil.sendMessage(service, 31, "")
        } else {
            MessageUtil.sendMessage(service, 32, "")
            // On failure, the foreground notification shown above is taken down again.
            cleanup()
        }
    }

    /**
     * Takes the service out of the foreground and removes its notification.
     */
    fun cleanup() {
        val service = serviceControl?.get() as V2RayVpnService? ?: return
        // The service keeps running; only its foreground state and notification are removed.
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }

    private fun showNotification(service: V2RayVpnService, config: MyConfigUtil.MyServerConfig) {
        // Channels exist from API 26. Below that the channel id is not used, so an empty one is
        // passed.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationHelper.createBackgroundChannel()
            NotificationHelper.setImportanceNone(channel)
            NotificationHelper.setLockscreenVisibilityPrivate(channel)
            (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
            channel.id
        } else ""
        // "Add time" opens Main with the 15-minute hint (MyReceiver).
        val addTime = PendingIntent.getBroadcast(
            service, 0, Intent("MSG_STATE_ADD_TIME").setPackage(service.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Ongoing keeps the notification from being swiped away while the service is in the
        // foreground.
        val notification = NotificationCompat.Builder(service, channelId)
            .setSmallIcon(R.mipmap.ic_notify)
            .setContentTitle(config.remark)
            .addAction(NotificationCompat.Action(R.mipmap.ic_notify, "Add time", addTime))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .setShowWhen(false)
            .build()
        service.startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * The core's calls back into the service.
     */
    private class V2RayCallback : V2RayVPNServiceSupportsSet {
        /**
         * Status messages from the core are ignored, and 0 is returned for every one.
         */
        override fun onEmitStatus(code: Long, message: String?): Long = 0

        override fun prepare(): Long = 0

        override fun protect(fd: Long): Boolean {
            val service = serviceControl?.get() as V2RayVpnService? ?: return true
            // protect keeps the core's own socket out of the tunnel, so its traffic does not loop
            // back into it.
            return service.protect(fd.toInt())
        }

        override fun setup(parameters: String?): Long {
            // -1 tells the core that setup failed; 0 tells it the tunnel was started.
            val service = serviceControl?.get() as V2RayVpnService? ?: return -1
            return try {
                service.startVpn()
                0
            } catch (e: Exception) {
                Log.d("co.talrolor.remrysh.pous.android.pro", e.toString())
                -1
            }
        }

        override fun shutdown(): Long {
            val service = serviceControl?.get() as V2RayVpnService? ?: return -1
            return try {
                // This is the same call that the service's stop message (key 4) makes.
                service.stopVpn(true)
                0
            } catch (e: Exception) {
                Log.d("co.talrolor.remrysh.pous.android.pro", e.toString())
                -1
            }
        }
    }
}
