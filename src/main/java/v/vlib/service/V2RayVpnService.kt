/*
 * Runs the device VPN. startVpn builds a tun interface that routes all IPv4 traffic, then
 * startTun2Socks launches the bundled tun2socks binary against a local SOCKS port. startTunnel
 * passes that binary the tun descriptor over a unix socket. onCreate registers this service with
 * V2RayManager through a SoftReference and sets up the libv2ray environment, and onStartCommand
 * hands the intent's server config to V2RayManager.startV2Ray. stopVpn tears the pieces down,
 * using the mInterface and process fields that the start path fills.
 */
package v.vlib.service

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.LocalSocket
import android.net.LocalSocketAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import app.core.AppContextProvider
import app.util.MessageUtil
import app.vpn.ServiceControl
import app.vpn.V2RayManager
import co.talrolor.remrysh.pous.android.pro.page.AppsActivity
import go.Seq
import java.io.File
import java.lang.ref.SoftReference
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import libv2ray.Libv2ray
import v.vlib.MyConfigUtil

class V2RayVpnService : VpnService(), ServiceControl {
    /**
     * Uninitialised until the first successful establish; earlier close calls on it throw, and
     * those exceptions are swallowed.
     */
    private lateinit var mInterface: ParcelFileDescriptor
    /**
     * True only between a successful establish and the next stopVpn.
     */
    var tunEstablished = false
    /**
     * The tun2socks child process. If stopVpn runs before it is set, the resulting exception is
     * caught like any other failure.
     */
    private lateinit var process: Process
    private fun startTun2Socks() {
        val cmd = arrayListOf(
            File(applicationContext.applicationInfo.nativeLibraryDir, "libtun2socks.so").absolutePath,
            "--netif-ipaddr", "26.26.26.2",
            "--netif-netmask", "255.255.255.252",
            "--socks-server-addr","127.0.0.1:${"10808".toInt()}",
            "--tunmtu", 1500.toString(),
            "--sock-path", "sock_path",
            "--enable-udprelay",
            "--loglevel", "notice")
        Log.d(packageName, cmd.toString())
        try {
            val processBuilder = ProcessBuilder(cmd)
            // Merges stderr into stdout, so the child has a single output stream.
            processBuilder.redirectErrorStream(true)
            // filesDir is the working directory, so the relative sock_path argument resolves to
            // the same filesDir/sock_path that startTunnel connects to.
            process = processBuilder
                .directory(applicationContext.filesDir)
                .start()
            // waits on the tun2socks process in the background
            Thread(Runnable { process.waitFor() }).start()
            Log.d(packageName, process.toString())
            // Runs right after start, when tun2socks may not have created its socket yet; the
            // retry loop in startTunnel absorbs that.
            startTunnel()
        } catch (e: Exception) {
            Log.d(packageName, e.toString())
            // Without tun2socks nothing carries the tunnel's traffic, so the VPN is stopped.
            stopVpn(true)
        }
    }
    private fun startTunnel(){
        val fd = mInterface.fileDescriptor
        val path = File(applicationContext.filesDir, "sock_path").absolutePath
        Log.d(packageName, path)
        // hands the tun descriptor to tun2socks over its unix socket, retrying with growing delays
        GlobalScope.launch(Dispatchers.IO) {
            var tries = 0
            while (true) {
                try {
                    // The delay doubles from 50 ms, so attempts wait 50, 100, 200, 400, 800, 1600
                    // and 3200 ms. After the seventh failure (tries 6 > 5) the loop gives up,
                    // about 6.35 s in, without stopping the VPN.
                    delay(50L shl tries)
                    Log.d(packageName, "sendFd tries: $tries")
                    LocalSocket().use { localSocket ->
                        localSocket.connect(LocalSocketAddress(path, LocalSocketAddress.Namespace.FILESYSTEM))
                        // The descriptor travels as ancillary data with the next write, so the
                        // single byte written below is what carries it.
                        localSocket.setFileDescriptorsForSend(arrayOf(fd))
                        localSocket.outputStream.write(42)
                    }
                    // One successful send ends the loop; use closes the socket either way.
                    break
                } catch (e: Exception) {
                    Log.d(packageName,e.toString())
                    if (tries > 5) break
                    tries += 1
                }
            }
        }
    }
    /**
     * Does nothing unless prepare returns null, meaning the user has already given this app VPN
     * consent.
     */
    fun startVpn(){
        if (prepare(this)==null){
            val builder = Builder()
            builder.setMtu(1500)
            val ip="26.26.26.1"
            builder.addAddress(ip, 30)
            // The default route sends all IPv4 traffic into the tun; no IPv6 route is added.
            builder.addRoute("0.0.0.0", 0)
            builder.addDnsServer("1.1.1.1")
            builder.setSession(V2RayManager.currentConfig?.remark.orEmpty())
            // In proxy mode only the listed apps, plus the two Google Play services packages, use
            // the VPN. A null or empty list adds nothing, so every app is routed.
            if(AppsActivity.proxyMode){
                AppContextProvider.apps.run {
                    if (!this.isNullOrEmpty()){
                        builder.addAllowedApplication("com.google.android.gms.persistent")
                        builder.addAllowedApplication("com.google.android.gms")
                        this.forEach{
                            // Packages that are no longer installed throw NameNotFoundException
                            // and are skipped.
                            try {
                                builder.addAllowedApplication(it.packageName)
                            } catch (e: PackageManager.NameNotFoundException) {
                            }
                        }
                    }
                }
            }
            try {
                // Closes any previous interface before a new one replaces it.
                mInterface.close()
            } catch (e: Exception) {
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    // On Android 9 and later the callback below keeps the VPN's underlying network
                    // in step with the current network.
                    connectivityManager.requestNetwork(networkRequest, networkCallback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder.setMetered(false)
            }
            try {
                // establish returns null when the VPN cannot be created. The !! turns that into an
                // exception, so the catch stops the service.
                mInterface = builder.establish()!!
                tunEstablished = true
                startTun2Socks()
            } catch (e: Exception) {
                e.printStackTrace()
                stopVpn(true)
            }
        }
    }
    private val networkRequest by lazy {
        val builder = NetworkRequest.Builder()
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 the request also matches networks owned by other UIDs.
            builder.setIncludeOtherUidNetworks(true)
        }
        builder.build()
    }
    private val connectivityManager by
        lazy { application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    private val networkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Declares the newly available network as the VPN's underlying network.
                setUnderlyingNetworks(arrayOf(network))
            }
            override fun onLost(network: Network) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // A null list lets the system fall back to the default network as the
                    // underlying one.
                    setUnderlyingNetworks(null)
                }
            }
        }
    }
    /**
     * Each step catches its own failure, so this can run after a setup that only partly finished,
     * as startTun2Socks and startVpn do on error.
     */
    fun stopVpn(stopService: Boolean){
        tunEstablished = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Throws if the callback was never registered, for instance after a failed
                // requestNetwork; that exception is ignored.
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
            }
        }
        try {
            Log.d(packageName, "tun2socks destroy")
            process.destroy()
        } catch (e: Exception) {
            Log.d(packageName,e.toString())
        }
        V2RayManager.v2rayPoint.apply {
            (V2RayManager.serviceControl?.get() as V2RayVpnService?)?.run {
                if (this@apply.isRunning) {
                    // stopLoop runs on a background coroutine, so stopVpn returns before the core
                    // has stopped.
                    GlobalScope.launch(Dispatchers.Default) {
                        try {
                            V2RayManager.v2rayPoint.stopLoop()
                        } catch (e: Exception) {
                            Log.d("co.talrolor.remrysh.pous.android.pro", e.toString())
                        }
                    }
                }
                MessageUtil.sendMessage(this, 41, "")
                V2RayManager.cleanup()
                try {
                    unregisterReceiver(V2RayManager.receiver)
                } catch (e: Exception) {
                    Log.d("co.talrolor.remrysh.pous.android.pro", e.toString())
                }
            }
        }
        // With false, the service keeps running and the tun descriptor stays open; only true stops
        // the service and closes it.
        if (stopService) {
            stopSelf()
            try {
                mInterface.close()
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Allows blocking work, such as network and disk access, on the main thread.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        V2RayManager.v2rayPoint.apply {
            // Registering here is what lets stopVpn and V2RayManager reach this service.
            V2RayManager.serviceControl = SoftReference<ServiceControl>(this@V2RayVpnService)
            Seq.setContext((V2RayManager.serviceControl?.get() as V2RayVpnService?)?.applicationContext)
            val context = V2RayManager.serviceControl?.get() as V2RayVpnService?
            Libv2ray.initV2Env(
                context?.getExternalFilesDir("assets")?.absolutePath ?: context?.getDir("assets",0)?.absolutePath ?: "", "android_id".toByteArray(Charset.forName("UTF-8")).copyOf(32).let {
                    Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING)
                })
        }
    }

    override fun onRevoke() {
        // When the user withdraws consent or another VPN takes over, the VPN is torn down and the
        // service stops.
        stopVpn(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        V2RayManager.v2rayPoint.apply {
            // Cleans up V2RayManager state on destroy, even when stopVpn already did so.
            V2RayManager.cleanup()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart after the process died brings no intent and so no server: stop.
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A missing or wrongly typed config extra throws here.
        val config = intent.getSerializableExtra("config") as MyConfigUtil.MyServerConfig
        V2RayManager.v2rayPoint.apply {
            V2RayManager.startV2Ray(config)
        }
        // START_STICKY asks the system to recreate the service after its process is killed, and
        // that restart reaches the null-intent branch above.
        return START_STICKY
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object{
        const val ZERO = 0
    }

}
