/*
 * Bundles several unrelated startup actions behind one function object: the integer kind picks the
 * branch, and target holds the object that branch needs. Kinds 0 to 4 are handled in invoke. Kind
 * 0 claims a file path in a shared set, 1 builds a saved-state view model, 3 inflates an activity
 * binding, and both 2 and 4 delegate to initSdks, which branches on kind again. Any other kind
 * reads the certificates property, where kind 5 treats target as a ready certificate list. Every
 * branch casts target without checking, so a kind paired with the wrong target fails with
 * ClassCastException.
 */
package app.startup

import android.content.IntentFilter
import android.os.Build
import android.os.RemoteException

import androidx.lifecycle.ViewModelStoreOwner

import app.base.ActivityCallbacks
import app.base.BaseActivity
import app.base.LoadListener
import app.core.AppContextProvider as AppHolder
import app.core.AppPrefs as Prefs
import app.core.ReferrerListener
import app.core.RemoteHolder
import app.data.ServerLoadTask
import app.util.MessageUtil as MessageSender
import app.net2.AdIdFetcher as BackgroundTask
import app.service.NotificationHelper
import app.vpn.V2RayManager as VpnCore
import app.service.VpnState

import co.talrolor.remrysh.pous.android.pro.MainApp
import co.talrolor.remrysh.pous.android.pro.R
import co.talrolor.remrysh.pous.android.pro.page.MainActivity
import co.talrolor.remrysh.pous.android.pro.page.WelcomeActivity

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.internal.ads.eg
import com.google.android.gms.internal.ads.ff
import com.google.android.gms.internal.ads.qs
import com.google.android.gms.internal.ads.uj1
import com.google.android.gms.internal.ads.ws
import com.google.android.gms.internal.ads.yl

import h5.b1_2
import h5.g2_2
import h5.h2_2
import h5.i2_2
import h5.u2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.HashMap

import okhttp3.internal.connection.RealConnection

// Several small actions in one class; [kind] selects which one runs.
class StartupTask(
    val kind: Int,
    val target: Any?
) : () -> Any {
    /**
     * For kind 5 the target is returned as is; for every other kind the target must be a
     * RealConnection with a completed handshake. A missing handshake throws at the !!, and a peer
     * certificate that is not X.509 throws at the cast.
     */
    val certificates: List<Certificate>
        get() {
            when (this.kind) {
                5 -> {
                    return target as List<Certificate>
                }
                else -> {
                    val handshake = (this.target as RealConnection).handshake()!!
                    return (handshake.peerCertificates as Iterable<Certificate>).map { it as X509Certificate }
                }
            }
        }
    /**
     * Kinds 2 and 4 return Unit so that every branch satisfies the () -> Any result type.
     */
    override operator fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val file = (this.target as m0_2).a() as File
                val absolutePath = file.absolutePath
                // The check and the add run under one shared lock, so two callers claiming the
                // same absolute path cannot both pass. For example, the first claim of /data/x
                // adds it, and a second claim of /data/x throws IllegalStateException.
                synchronized(m0_2.k) {
                    val activeFiles = m0_2.j
                    if (activeFiles.contains(absolutePath)) {
                        var message = "There are multiple DataStores active for the same file: "
                        message += file
                        message += ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        throw IllegalStateException(message)
                    } else {
                        activeFiles.add(absolutePath)
                    }
                }

                return file
            }
            1 -> {
                val owner = this.target as ViewModelStoreOwner
                // The factory is built from a single-entry initializer list for o0_2, and the
                // result is fetched under a fixed key string and cast back to o0_2.
                val initializers = ArrayList<f1.f_2>()
                initializers.add(f1.f_2(androidx.lifecycle.o0_2::class.java))
                return g.c_2(
                    owner,
                    f1.c_2(*initializers.toTypedArray())
                ).l(androidx.lifecycle.o0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as androidx.lifecycle.o0_2
            }
            // Kinds 2 and 4 take the same route here, but initSdks tells them apart: 2 runs
            // app-wide setup, and 4 reaches its else branch.
            2 -> {
                this.initSdks()
                return Unit
            }
            3 -> {
                val activity = this.target as BaseActivity
                // The activity's own factory builds the binding from its layout inflater, and the
                // result is cast to binding.Binding.
                return activity.factory(activity.layoutInflater) as binding.Binding
            }
            4 -> {
                this.initSdks()
                return Unit
            }
            else -> {
                // Unknown kinds also land here, and certificates then casts target to
                // RealConnection.
                return this.certificates
            }
        }
    }

    fun initSdks() {
        // Only kind 2 runs setup; any other kind casts target to WelcomeActivity and opens
        // MainActivity with the flag set to true.
        when (this.kind) {
            2 -> {
                // The target must be the MainApp instance, and setup then reads strings and
                // registers callbacks on it.
                val app = this.target as MainApp
                val adjustConfig =
                    AdjustConfig(app, app.getString(R.string.tt), "production")
                adjustConfig.setLogLevel(LogLevel.SUPRESS)
                // The session parameter is added before onCreate, which receives the config with a
                // start delay of 5.5 seconds.
                Adjust.addSessionCallbackParameter("customer_user_id", Prefs.userId())
                adjustConfig.setDelayStart(5.5)
                Adjust.onCreate(adjustConfig)
                VpnCore.init()
                val serviceAction = "com.v2ray.ang.action.service"
                val activityAction = "com.v2ray.ang.action.activity"
                val activityReceiver = VpnState.statusReceiver
                // API 33 and above go through the helper; older releases use the plain
                // registerReceiver overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    NotificationHelper.registerAppReceiver(
                        AppHolder.app(),
                        activityReceiver,
                        IntentFilter(activityAction)
                    )
                } else {
                    AppHolder.app().registerReceiver(activityReceiver, IntentFilter(activityAction))
                }

                // The receiver for the activity action is registered before this send, so any
                // broadcast on that action already has a listener.
                MessageSender.send(AppHolder.app(), serviceAction, 1, "")
                val loadApp = AppHolder.app()
                // Both launches use new scopes that are not stored. Nothing here can cancel them,
                // and initSdks continues without waiting for either.
                CoroutineScope(Dispatchers.IO).launch(block = ServerLoadTask(loadApp, LoadListener.instance, null))
                CoroutineScope(Dispatchers.IO).launch(block = BackgroundTask(2, null) as suspend CoroutineScope.() -> Unit)

                val adsApp = AppHolder.app()
                val adsInitializer = i2_2.c()
                // Skip when ads initialization is already running or finished.
                val alreadyStarted = synchronized(adsInitializer.a) {
                    if (adsInitializer.b || adsInitializer.c) {
                        true
                    } else {
                        // Setting b under the same lock as the check means only one of several
                        // concurrent callers gets false and goes on.
                        adsInitializer.b = true
                        false
                    }
                }
                if (!alreadyStarted) {
                    // The setup work holds a second lock, d, so the flag lock is released before
                    // the slow calls.
                    synchronized(adsInitializer.d) {
                        try {
                            adsInitializer.b(adsApp)
                            (adsInitializer.f as b1_2).u1(h2_2(adsInitializer))
                            (adsInitializer.f as b1_2).u0(yl())
                            val requestConfiguration = adsInitializer.h as a5.q_2
                            // The configuration is pushed only when at least one field differs
                            // from -1. For example, a = -1 and b = 0 still push it.
                            if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                                try {
                                    (adsInitializer.f as b1_2).o1(u2(requestConfiguration))
                                } catch (e: RemoteException) {
                                    ws.e("Unable to set request configuration parcel.", e)
                                }
                            }
                        } catch (e: RemoteException) {
                            // A RemoteException from setup is logged and swallowed, and execution
                            // still reaches the thread choice below.
                            ws.h("MobileAdsSettingManager initialization failed", e)
                        }
                        ff.a(adsApp)
                        // Both conditions also require the same ff.w9 flag. The first match hands
                        // g2_2 variant 0 to executor a, the second hands variant 1 to executor b,
                        // and otherwise setup runs synchronously on whatever thread called invoke.
                        if ((eg.a.j() as Boolean) && (h5.q_2.d.c.a(ff.w9) as Boolean)) {
                            ws.b("Initializing on bg thread")
                            qs.a.execute(g2_2(adsInitializer, adsApp, 0))
                        } else if ((eg.b.j() as Boolean) && (h5.q_2.d.c.a(ff.w9) as Boolean)) {
                            qs.b.execute(g2_2(adsInitializer, adsApp, 1))
                        } else {
                            ws.b("Initializing on calling thread")
                            adsInitializer.e(adsApp)
                        }
                    }
                }

                q7.g_2.f(AppHolder.app())
                val referrerClient = InstallReferrerClient.newBuilder(AppHolder.app()).build()
                referrerClient.startConnection(ReferrerListener(referrerClient))
                val preferences = Prefs.prefs
                // Each of the three configs uses the stored value when it is non-empty and
                // otherwise reads the bundled asset, closing the reader through use. The result is
                // saved back, so an empty "vConfig" becomes the contents of my_v.json.
                var vConfig = preferences.getString("vConfig", "")
                if (vConfig.isNullOrEmpty()) {
                    vConfig = AppHolder.app().assets.open("my_v.json").bufferedReader().use { it.readText() }
                }

                Prefs.setVConfig(vConfig)
                var remotes = preferences.getString("remotes", "")
                if (remotes.isNullOrEmpty()) {
                    remotes = AppHolder.app().assets.open("my_remote.json").bufferedReader().use { it.readText() }
                }

                Prefs.setRemotes(remotes)
                var ads = preferences.getString("ads", "")
                if (ads.isNullOrEmpty()) {
                    ads = AppHolder.app().assets.open("my_ad.json").bufferedReader().use { it.readText() }
                }

                Prefs.setAds(ads)

                val remoteConfig = (q7.g_2.c().b(b9.i_2::class.java) as b9.i_2).a()
                val defaultFetchInterval = c9.h_2.i
                val settings = androidx.emoji2.text.w_2()
                settings.a = 60L
                settings.b = 3600L
                val executor = remoteConfig.b
                // The settings object is applied asynchronously on the config executor, so the
                // fetch below may start before it lands.
                uj1.c(v2.f_2(remoteConfig, 4, settings), executor)
                val fetchHandler = remoteConfig.e
                // The stored minimum interval is used when present, and defaultFetchInterval
                // applies when the key is absent.
                val minimumFetchInterval =
                    fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval)
                // The header map is copied first, so adding the fetch-type header leaves the
                // handler's own map unchanged.
                val headers = HashMap(fetchHandler.h)
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1")
                val fetchTask = fetchHandler.e.b()
                    .e(fetchHandler.c, u4.h_2(fetchHandler, minimumFetchInterval, headers))
                    .j(z7.h_2.INSTANCE, k7.w_2(19))
                    .j(executor, b9.a_2(remoteConfig))
                fetchTask.b.g(o6.m_2(o6.j_2.a, b9.a_2(remoteConfig)))
                fetchTask.o()

                val application = this.target as MainApp
                // Lifecycle callbacks are registered only after the configs and the fetch have
                // been set up.
                application.registerActivityLifecycleCallbacks(ActivityCallbacks(0, application))
                var facebookAppId = RemoteHolder.remote.fa1
                val appForAppId = this.target as MainApp
                // A remote value is preferred, and an empty one falls back to the bundled
                // resource. The client token below follows the same rule.
                if (facebookAppId.length == 0) {
                    facebookAppId = appForAppId.getString(R.string.fa1)
                }

                z3.l0_2.E(facebookAppId, "applicationId")
                k3.w_2.d = facebookAppId
                var facebookClientToken = RemoteHolder.remote.fa2
                val appForClientToken = this.target as MainApp
                if (facebookClientToken.length == 0) {
                    facebookClientToken = appForClientToken.getString(R.string.fa2)
                }

                k3.w_2.f = facebookClientToken
                // Both the ID and the token are assigned before this call, so it sees the final
                // values.
                k3.w_2.j(AppHolder.app())
            }
            else -> {
                (this.target as WelcomeActivity).openActivity(MainActivity::class.java, true)
            }
        }
    }
}
