package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ad.lib.AdConfig;
import ads.AdRegistry;
import ads.AdSlot;
import app.core.AppPrefs;
import app.core.AppState;
import app.core.ContextHolder;
import app.core.RemoteHolder;
import app.core.ServiceState;
import app.net2.AdsHolder;
import app.service.VpnState;
import app.util.MessageUtil;
import co.talrolor.remrysh.pous.android.pro.MainApp;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityWelcomeBinding;
import co.talrolor.remrysh.pous.android.pro.page.MainActivity;
import co.talrolor.remrysh.pous.android.pro.page.WelcomeActivity;
import co.talrolor.remrysh.pous.android.pro.util.AppTimer;
import co.talrolor.remrysh.pous.android.pro.util.MyRemote;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import v.vlib.MyConfigUtil.MyServerConfig;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** The start and the Welcome screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private MainApp app;
    private MockWebServer server;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        ContextHolder.lastClickTime = 0;
        MainApp.adTookUserOut = false;
        AppState.state = ServiceState.NO;
        AppState.welcomeTookOver = false;
        VpnState.isConnected.setValue(false);
        // the shared report client keeps connections to an earlier test's server on this port
        ((OkHttpClient) AdsHolder.reporter.getValue()).connectionPool().evictAll();
        for (AdSlot slot : new AdSlot[]{AdRegistry.getInterstitialMain(), AdRegistry.getOpenAdMain()}) {
            slot.requestPending = false;
            slot.retrying = false;
            slot.loadedAd = null;
            // Cleared so the Welcome test sees only the unit ids its own requests set.
            slot.adUnitId = "";
        }
    }

    /** The next test's start must load these again for its checks to hold. */
    @After
    public void tearDown() throws Exception {
        if (server != null) server.shutdown();
        VpnState.serverConfigs.clear();
        VpnState.selectedServer = null;
        RemoteHolder.remote = new com.google.gson.Gson().fromJson("{\"dis\":\"0-0\"}", MyRemote.class);
        AdRegistry.config = new AdConfig();
    }

    // Start: the Application from the manifest ran StartupTask kind 2 before the test.
    @Test
    public void startLoadsSettingsFromAssetsAndRegistersReceivers() throws Exception {
        assertSame(app, MainApp.instance);
        List<String> hosts = Arrays.asList("192.0.2.1", "192.0.2.2", "192.0.2.3");
        // The three hosts repeat across the 13 servers.
        assertEquals(13, VpnState.serverConfigs.size());
        for (Object c : VpnState.serverConfigs) assertTrue(hosts.contains(((MyServerConfig) c).getIp()));
        assertTrue(VpnState.serverConfigs.contains(VpnState.selectedServer));
        assertEquals(3, RemoteHolder.remote.getDisMax());
        assertEquals(13, AdRegistry.config.getUnits().size());
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdRegistry.config.getTypes().get(0).getBackup());
        // the assets' text is written back to the prefs
        assertEquals(asset("my_v.json"), AppPrefs.prefs.getString("vConfig", ""));
        assertEquals(asset("my_remote.json"), AppPrefs.prefs.getString("remotes", ""));
        assertEquals(asset("my_ad.json"), AppPrefs.prefs.getString("ads", ""));

        boolean found = false;
        // Looks for the app's own receiver object under the activity-side action.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() == VpnState.statusReceiver
                    && w.getIntentFilter().hasAction("com.v2ray.ang.action.activity")) found = true;
        }
        assertTrue("app-side receiver registered", found);
        // registered for real: a connected message from the service side reaches it
        MessageUtil.sendMessage(app, 11, "");
        ShadowLooper.idleMainLooper();
        assertEquals(true, VpnState.isConnected.getValue());
        VpnState.isConnected.setValue(false);
    }

    // Start, branch: on a later start the stored settings win over the assets.
    @Test
    public void startPrefersStoredSettings() {
        // Stored values differ from the assets, so each check shows which source won.
        AppPrefs.prefs.edit().putString("vConfig", "[\"10.9.9.9\"]")
                .putString("remotes", "{\"dis\":\"60-1\"}")
                .putString("ads", "{\"units\":[{\"name\":\"loading\",\"open\":\"N\"}],\"clk\":2}").commit();
        app.onCreate();
        assertEquals(13, VpnState.serverConfigs.size());
        // A single stored host fills all 13 servers.
        for (Object c : VpnState.serverConfigs) assertEquals("10.9.9.9", ((MyServerConfig) c).getIp());
        // The stored "60-1" gives a disMax of 1, where the asset gave 3.
        assertEquals(1, RemoteHolder.remote.getDisMax());
        assertEquals(2, AdRegistry.config.getClk());
        // The stored "N" turns the loading unit off.
        assertFalse(AdRegistry.findUnit(AdRegistry.LOADING).isOpen());
        // fields the JSON leaves out get their defaults
        assertTrue(AdRegistry.config.getTypes().isEmpty());
    }

    // Start: the install report, sent by ReferrerListener when the referrer service answers OK;
    // after a 200 a later start does not send it again.
    @Test
    public void installReportSentOnce() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200));
        // Port 8089 is fixed for every server here, which is why setUp evicts pooled connections.
        server.start(8089);
        ComponentName play = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo info = new PackageInfo();
        info.packageName = play.getPackageName();
        info.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(play);
        shadowOf(app.getPackageManager()).addIntentFilterForService(play,
                new android.content.IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // The bound referrer service answers with a referrer the report must carry.
        shadowOf(app).setComponentNameAndServiceForBindService(play, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle in) {
                Bundle out = new Bundle();
                out.putString("install_referrer", "utm_source=test");
                return out;
            }
        });

        // A second onCreate runs the start again, now with the referrer service present.
        app.onCreate();
        ShadowLooper.idleMainLooper();
        RecordedRequest first = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("install report sent", first);
        String body = first.getBody().readUtf8();
        assertTrue(body, body.contains("\"install\"") && body.contains("utm_source=test"));
        // isInstall is written off the test thread after the 200; polled for up to 100 × 50 ms,
        // five seconds.
        for (int i = 0; i < 100 && !AppPrefs.prefs.getBoolean("isInstall", false); i++) Thread.sleep(50);
        assertTrue(AppPrefs.prefs.getBoolean("isInstall", false));

        app.onCreate();
        ShadowLooper.idleMainLooper();
        // Two seconds with no request shows the stored isInstall stopped a second report.
        assertNull("sent only once", server.takeRequest(2, TimeUnit.SECONDS));
    }

    // Welcome: progress, notification permission, ads requested, session report, then Main after the
    // "loading" interstitial (no fill: at once).
    @Test
    public void welcomeCountsUpReportsAndOpensMain() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start(8089);
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = c.get();
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(welcome).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).clearNextStartedActivities(); // the permission dialog

        // One second covers onReady, 200 ms after resume, but not the end of the count.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // onReady (200 ms after resume) requested both main slots
        assertEquals(AdRegistry.config.getTypes().get(0).getMain(), AdRegistry.getInterstitialMain().adUnitId);
        assertEquals(AdRegistry.config.getTypes().get(1).getMain(), AdRegistry.getOpenAdMain().adUnitId);
        TextView percent = ((ActivityWelcomeBinding) welcome.getBinding()).percentText;
        assertTrue(percent.getText().toString(), percent.getText().toString().matches("\\d+ %"));
        assertFalse(welcome.isFinishing());
        // Main is not started while the count is still running.
        assertNull(shadowOf(app).getNextStartedActivity());

        RecordedRequest report = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("session report sent", report);
        assertTrue(report.getBody().readUtf8().contains("\"terrace\""));

        // With no fill the count runs on to 100, and only then is Main started.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertEquals("100 %", percent.getText().toString());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    // Back from the background the Welcome screen shows again, unless an ad took the user out;
    // Welcome then brings the same Main forward, still connected.
    @Test
    public void welcomeAgainAfterBackgroundBringsSameMainUnlessAd() throws Exception {
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null); // consent given before
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MessageUtil.sendMessage(app, 31, "");
        // Looper time for the connect to settle after the service's started message.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        AppState.state = ServiceState.NO;
        // Drops starts from the connect so the next read is the one the return causes.
        shadowOf(app).clearNextStartedActivities();
        c.pause().stop();
        c.restart().resume();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("Welcome shown again", next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        // Main pauses, Welcome comes up, then Main stops: the order Android moves from one screen
        // to the other.
        c.pause();
        ActivityController<WelcomeActivity> w = Robolectric.buildActivity(WelcomeActivity.class, next).setup();
        c.stop();
        shadowOf(app).clearNextStartedActivities(); // the permission dialog
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // As Android starts it: a singleTask Main comes forward, any other kind is built anew.
        w.pause();
        if (app.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode
                == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            c.newIntent(main).restart().resume();
        } else {
            Robolectric.buildActivity(MainActivity.class, main).setup();
        }
        w.stop().destroy();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());
        // Main is still connected, so it starts no connect screens again.
        assertNull("no connect flow replayed", shadowOf(app).getNextStartedActivity());
        assertEquals("OFF", ((TextView) c.get().findViewById(co.talrolor.remrysh.pous.android.pro.R.id.tv_status)).getText().toString());

        c.pause().stop();
        // An ad that took the user out skips the Welcome screen once, and the flag is reset.
        MainApp.adTookUserOut = true;
        c.restart().resume();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(MainApp.adTookUserOut);
    }

    // Rule: remote switches are on only for "S".
    @Test
    public void shouldShowAdsOnlyForS() {
        assertTrue(AppPrefs.isOn("S"));
        assertFalse(AppPrefs.isOn("N"));
        // The match is case sensitive; "s" is off.
        assertFalse(AppPrefs.isOn("s"));
        assertFalse(AppPrefs.isOn(""));
        // null is off, not an error.
        assertFalse(AppPrefs.isOn(null));
    }

    // Rule: the host list gives 13 servers; an empty or broken list leaves them as they were.
    @Test
    public void hostListGivesThirteenServers() {
        AppPrefs.setVConfig("[\"10.0.0.1\",\"10.0.0.2\"]");
        assertEquals(13, VpnState.serverConfigs.size());
        List<String> cities = new ArrayList<>();
        for (Object o : VpnState.serverConfigs) {
            MyServerConfig s = (MyServerConfig) o;
            assertTrue(s.getIp().equals("10.0.0.1") || s.getIp().equals("10.0.0.2"));
            cities.add(s.getRemark());
        }
        // Server remarks follow cityNames, in the same order.
        assertEquals(VpnState.cityNames, cities);
        assertTrue(VpnState.serverConfigs.contains(VpnState.selectedServer));

        List<Object> before = new ArrayList<>(VpnState.serverConfigs);
        Object selected = VpnState.selectedServer;
        // Both an empty array and text that is not JSON leave the list and the selection
        // untouched.
        AppPrefs.setVConfig("[]");
        AppPrefs.setVConfig("not json");
        assertEquals(before, VpnState.serverConfigs);
        assertSame(selected, VpnState.selectedServer);
    }

    // Rule: AppTimer finishes once, at 100, or when the ad is ready after the minimum.
    @Test
    public void appTimerFinishesOnce() {
        List<Object[]> calls = new ArrayList<>();
        boolean[] ready = {false};
        // The one-slot array lets the owner lambda hand out the registry built with it.
        LifecycleRegistry[] holder = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> holder[0];
        LifecycleRegistry lifecycle = holder[0] = new LifecycleRegistry(owner);
        // RESUMED so the timer, bound to this lifecycle, runs at all.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        new AppTimer(() -> ready[0], (p, done) -> { calls.add(new Object[]{p, done}); return Unit.INSTANCE; })
                .start(lifecycle);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(100, calls.size());
        // Progress is one more than the call's index: call 99 reports 99, not yet done; call 100
        // reports 100, done.
        assertEquals(99, calls.get(98)[0]);
        assertEquals(false, calls.get(98)[1]);
        assertEquals(100, calls.get(99)[0]);
        assertEquals(true, calls.get(99)[1]);

        calls.clear();
        ready[0] = true;
        new AppTimer(() -> ready[0], (p, done) -> { calls.add(new Object[]{p, done}); return Unit.INSTANCE; })
                .start(lifecycle);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        int finishes = 0;
        for (Object[] call : calls) if ((Boolean) call[1]) finishes++;
        // With the ad ready, done is reported once, and as the last call.
        assertEquals(1, finishes);
        assertEquals(true, calls.get(calls.size() - 1)[1]);
        assertTrue("not before the minimum", calls.size() > 10);
        assertTrue("ends early when ready", calls.size() < 100);
    }

    // Rule: clicks bound with ContextHolder.bindClick within 500 ms of the last one are ignored.
    @Test
    public void clickDebounce500ms() throws Exception {
        View view = new View(app);
        int[] runs = {0};
        ContextHolder.bindClick(view, () -> { runs[0]++; return Unit.INSTANCE; });
        view.performClick();
        view.performClick();
        assertEquals(1, runs[0]);
        // The debounce reads the wall clock, so a real 600 ms sleep is needed to pass its 500 ms
        // window.
        Thread.sleep(600);
        view.performClick();
        assertEquals(2, runs[0]);
    }

    private String asset(String name) throws Exception {
        // The whole asset as UTF-8 text, to compare with what the start wrote to the prefs.
        try (InputStream in = app.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
