package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import ads.AdRegistry;
import ads.AdSlot;
import app.core.AppPrefs;
import app.core.AppState;
import app.core.AppsCache;
import app.core.ContextHolder;
import app.core.RemoteHolder;
import app.core.ServiceState;
import app.service.VpnState;
import app.util.MessageUtil;
import app.vpn.V2RayManager;
import co.talrolor.remrysh.pous.android.pro.MainApp;
import co.talrolor.remrysh.pous.android.pro.R;
import co.talrolor.remrysh.pous.android.pro.page.AnimActivity;
import co.talrolor.remrysh.pous.android.pro.page.AppsActivity;
import co.talrolor.remrysh.pous.android.pro.page.MainActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultFailActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultSuccessActivity;
import co.talrolor.remrysh.pous.android.pro.util.AppsUtil;
import co.talrolor.remrysh.pous.android.pro.util.MyRemote;
import standin.AdFill;
import v.vlib.MyConfigUtil;
import v.vlib.service.V2RayVpnService;

/**
 * Connecting and disconnecting, the VPN service and the notification actions, and their rules:
 * refusal with no time or no server, the status codes that set and clear the connected state,
 * and the daily maximum of the delayed-disconnect notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TunBuilderShadow.class)
public class VpnTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TunBuilderShadow.installNativeLibraries(app);
        // These fields are static and outlive a test in the same JVM. Each is reset so one test's
        // connection, mode or recorded apps do not carry into the next.
        AppState.state = ServiceState.NO;
        MainApp.adTookUserOut = false;
        RemoteHolder.remote = new MyRemote();
        AppsActivity.proxyMode = false;
        VpnState.isConnected.setValue(false);
        V2RayManager.INSTANCE.setServiceControl(null);
        // Stops a core left running by an earlier test, so getIsRunning starts false.
        V2RayManager.v2rayPoint.stopLoop();
        TunBuilderShadow.allowedApps.clear();
        TunBuilderShadow.established = 0;
        // A null prepare result means consent is already given, so a tap connects without a
        // consent screen.
        ShadowVpnService.setPrepareResult(null);
        // The start-up (MainApp -> StartupTask) chose a server; let its installed-apps load end.
        Thread.sleep(300);
        // Runs the main-looper work the start-up posted before the server check.
        idle(1000);
        assertNotNull("start-up chose a server", VpnState.selectedServer);
    }

    @After
    public void tearDown() {
        AdFill.serveAds(false);
        AppsCache.apps.clear();
        for (AdSlot slot : new AdSlot[] {AdRegistry.getInterstitialMain(), AdRegistry.getInterstitialBackup(),
                AdRegistry.getOpenAdMain(), AdRegistry.getOpenAdBackup()}) {
            slot.clear();
        }
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private ActivityController<MainActivity> openMain(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(1000);
        return c;
    }

    private static void tapSwitch(MainActivity a) {
        ContextHolder.lastClickTime = 0; // taps 500 ms apart pass the double-tap guard
        a.findViewById(R.id.btn_switch).performClick();
        // Lets the click's posted work run before the caller checks state.
        idle(500);
    }

    private static String status(MainActivity a) {
        return ((TextView) a.findViewById(R.id.tv_status)).getText().toString();
    }

    /** The next activity started in the app, skipping the Welcome screen shown on coming back. */
    private Intent nextActivity() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns null when no activity is queued. Welcome entries are dropped, however many there
        // are.
        while (next != null && next.getComponent() != null
                && next.getComponent().getClassName().endsWith("WelcomeActivity")) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private static void assertOpened(Class<?> cls, Intent next) {
        assertNotNull("a screen was opened", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    /** Starts the VPN service from the intent MainActivity sent, as the system would. */
    private ServiceController<V2RayVpnService> startService() {
        Intent svc = shadowOf(app).getNextStartedService();
        assertNotNull("the VPN service was started", svc);
        assertEquals(V2RayVpnService.class.getName(), svc.getComponent().getClassName());
        ServiceController<V2RayVpnService> sc =
                Robolectric.buildService(V2RayVpnService.class, svc).create().startCommand(0, 1);
        idle(500);
        return sc;
    }

    private static void waitCoreStopped() throws InterruptedException {
        // stopLoop runs on a background coroutine.
        for (int i = 0; i < 100 && V2RayManager.v2rayPoint.getIsRunning(); i++) {
            Thread.sleep(20);
        }
        assertFalse(V2RayManager.v2rayPoint.getIsRunning());
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Connect: the remote "fullProcess" is on, so the Anim screen follows the connection.
    @Test
    public void connectStartsServiceAndShowsConnectedState() {
        ActivityController<MainActivity> c = openMain(null);
        MainActivity a = c.get();
        assertEquals("ON", status(a));
        MyConfigUtil.MyServerConfig server = VpnState.selectedServer;

        tapSwitch(a);
        assertEquals(ServiceState.CONNECT, AppState.state);
        // Right after the tap the switch shows the loading image and the status text is empty.
        assertEquals("loading switch", R.mipmap.ic_loading, shadowOf(((ImageView) a.findViewById(R.id.switchs)).getDrawable()).getCreatedFromResId());
        assertEquals("", status(a));
        ServiceController<V2RayVpnService> sc = startService();
        assertEquals(server, V2RayManager.INSTANCE.getCurrentConfig());

        // The service's code 31 reached the app: connected, and the Anim screen follows.
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());
        Intent anim = nextActivity();
        assertOpened(AnimActivity.class, anim);
        // The Anim screen (which may open itself again) leads to the result screen, which ends the
        // connect flow.
        Intent result = anim;
        // Allows at most three Anim screens in a row. Each one gets 11 s of looper time to open
        // the next screen.
        for (int i = 0; i < 3 && result.getComponent().getClassName().equals(AnimActivity.class.getName()); i++) {
            Robolectric.buildActivity(AnimActivity.class, result).setup();
            idle(11_000);
            result = nextActivity();
            assertNotNull(result);
        }
        assertOpened(ResultSuccessActivity.class, result);
        Robolectric.buildActivity(ResultSuccessActivity.class, result).setup();
        idle(500);
        // The pause/resume makes MainActivity refresh its views from the state the result screen
        // left.
        c.pause().resume();
        idle(500);
        assertEquals("OFF", status(a));
        assertEquals(server.getRemark(), ((TextView) a.findViewById(R.id.tv_server)).getText().toString());
        assertEquals(R.mipmap.ic_open, shadowOf(((ImageView) a.findViewById(R.id.switchs)).getDrawable()).getCreatedFromResId());
        assertTrue(a.findViewById(R.id.btn_switch).isEnabled());
        sc.destroy();
    }

    // Disconnect: with "fullProcess" off the timer on the main screen leads to the result.
    @Test
    public void disconnectClearsAdsStopsServiceAndShowsResult() throws Exception {
        // "N" turns fullProcess off, so no Anim screen comes between connecting and the result.
        RemoteHolder.remote.setFullProcess("N");
        ActivityController<MainActivity> c = openMain(null);
        MainActivity a = c.get();
        tapSwitch(a);
        ServiceController<V2RayVpnService> sc = startService();
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());
        idle(11_000);
        Intent success = nextActivity();
        assertOpened(ResultSuccessActivity.class, success);
        Robolectric.buildActivity(ResultSuccessActivity.class, success).setup().pause().stop().destroy();
        c.pause().resume();
        idle(1000);
        assertEquals("OFF", status(a));

        AdFill.serveAds(true);
        AdSlot[] slots = {AdRegistry.getInterstitialMain(), AdRegistry.getInterstitialBackup(),
                AdRegistry.getOpenAdMain(), AdRegistry.getOpenAdBackup()};
        for (AdSlot slot : slots) slot.load();
        idle(1000);
        // Serving stops before the disconnect tap, so a null slot afterwards shows the slots were
        // cleared, not refilled.
        AdFill.serveAds(false);
        for (AdSlot slot : slots) assertNotNull(slot.loadedAd);

        tapSwitch(a);
        for (AdSlot slot : slots) assertNull("ads cleared", slot.loadedAd);
        assertEquals(ServiceState.DISCONNECT, AppState.state);
        // Right after the tap the state is still connected. It clears only when the 11 s timer
        // leads to the result.
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());
        idle(11_000);
        assertOpened(ResultFailActivity.class, nextActivity());
        assertEquals(Boolean.FALSE, VpnState.isConnected.getValue());
        assertTrue("service stopped", shadowOf(sc.get()).isStoppedBySelf());
        waitCoreStopped();
    }

    // The service builds the tunnel with the chosen apps, runs the core with the server's
    // config, reports to the app, and stops on request (code 4) or on revoke.
    @Test
    public void serviceBuildsTunnelRunsCoreAndStops() throws Exception {
        // In proxy mode only apps marked true (the last argument) are allowed. "com.example.other"
        // is not.
        AppsActivity.proxyMode = true;
        AppsCache.apps.add(new AppsUtil.MyAppInfo("A", null, "com.example.chosen", true));
        AppsCache.apps.add(new AppsUtil.MyAppInfo("B", null, "com.example.other", false));
        MyConfigUtil.MyServerConfig server = new MyConfigUtil.MyServerConfig("Paris", "192.0.2.7", 24974, "uid-1");
        Intent intent = new Intent(app, V2RayVpnService.class).putExtra("config", server);

        ServiceController<V2RayVpnService> sc =
                Robolectric.buildService(V2RayVpnService.class, intent).create().startCommand(0, 1);
        idle(500);
        assertEquals(1, TunBuilderShadow.established);
        // The two gms packages are always added first, then the chosen apps in cache order.
        assertEquals(Arrays.asList("com.google.android.gms.persistent", "com.google.android.gms",
                "com.example.chosen"), TunBuilderShadow.allowedApps);
        assertTrue(V2RayManager.v2rayPoint.getIsRunning());
        String config = V2RayManager.v2rayPoint.getConfigureFileContent();
        assertTrue(config, config.contains("192.0.2.7") && config.contains("uid-1") && config.contains("24974"));
        assertEquals("192.0.2.7:24974", V2RayManager.v2rayPoint.getDomainName());
        Notification fg = shadowOf(sc.get()).getLastForegroundNotification();
        assertNotNull("runs in the foreground", fg);
        assertEquals("Paris", fg.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());

        // Code 1 asks whether the core runs: the reply 11 sets the connected state again.
        VpnState.isConnected.setValue(false);
        MessageUtil.send(app, "com.v2ray.ang.action.service", 1, "");
        idle(200);
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());

        // Code 4 stops it: the reply 41 clears the connected state.
        MessageUtil.send(app, "com.v2ray.ang.action.service", 4, "");
        idle(200);
        assertEquals(Boolean.FALSE, VpnState.isConnected.getValue());
        assertTrue(shadowOf(sc.get()).isStoppedBySelf());
        assertTrue(shadowOf(sc.get()).isForegroundStopped());
        waitCoreStopped();
        sc.destroy();

        // The user revokes the VPN in the system settings.
        ServiceController<V2RayVpnService> sc2 =
                Robolectric.buildService(V2RayVpnService.class, intent).create().startCommand(0, 2);
        idle(500);
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());
        sc2.get().onRevoke();
        idle(200);
        assertEquals(Boolean.FALSE, VpnState.isConnected.getValue());
        assertTrue(shadowOf(sc2.get()).isStoppedBySelf());
        waitCoreStopped();

        // tun2socks does not start: the VPN stops and the app is told it is not connected.
        app.getApplicationInfo().nativeLibraryDir = app.getCacheDir().getAbsolutePath();
        ServiceController<V2RayVpnService> sc3 =
                Robolectric.buildService(V2RayVpnService.class, intent).create().startCommand(0, 3);
        idle(500);
        assertEquals(Boolean.FALSE, VpnState.isConnected.getValue());
        assertTrue(shadowOf(sc3.get()).isStoppedBySelf());
        waitCoreStopped();

        // The system restarts the sticky service after the app's process died: with no intent
        // there is no server, so it stops.
        V2RayVpnService restarted = Robolectric.buildService(V2RayVpnService.class).create().get();
        // Called directly with a null intent, as the system does when it restarts a sticky
        // service.
        restarted.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(restarted).isStoppedBySelf());
    }

    // In the background while connected, the VPN is stopped after the remote "dis" delay
    // and a "Connect" notification is posted; its action reconnects; add-time opens Main.
    @Test
    public void notificationActionsReconnectAndAddTime() throws Exception {
        // "5-3" is a 5 s delay and at most 3 a day. No notification exists at 4 s, and one exists
        // by 5.5 s.
        RemoteHolder.remote.setDis("5-3");
        ActivityController<MainActivity> c = openMain(null);
        // Code 31 marks the app connected without starting the service.
        MessageUtil.sendMessage(app, 31, "");
        idle(200);
        // Cleared so nextActivity later returns the screen the notification action opened.
        shadowOf(app).clearNextStartedActivities();
        c.pause().stop();
        idle(4_000);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        idle(1_500);
        assertEquals(Boolean.FALSE, VpnState.isConnected.getValue());
        // Today's counter went from 0 to 1 with this notification.
        assertEquals(1, AppPrefs.prefs.getInt(AdRegistry.todayKey(), 0));
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertTrue(VpnState.statusMessages.contains(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        assertEquals("Connect", n.actions[0].title.toString());

        n.actions[0].actionIntent.send();
        idle(200);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals(ServiceState.CONNECT, AppState.state);
        Intent main = nextActivity();
        assertOpened(MainActivity.class, main);
        ActivityController<MainActivity> again = openMain(main);
        Notification ongoing = shadowOf(startService().get()).getLastForegroundNotification();
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());

        // The ongoing notification's "Add time" opens Main with the 15-minute hint.
        AppState.state = ServiceState.NO;
        shadowOf(app).clearNextStartedActivities();
        assertEquals("Add time", ongoing.actions[0].title.toString());
        ongoing.actions[0].actionIntent.send();
        idle(200);
        assertEquals(ServiceState.ADD, AppState.state);
        assertOpened(MainActivity.class, nextActivity());
        again.pause().resume();
        idle(500);
        assertTrue(hasText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Watch 1 video and get 15 minutes more time!"));
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());
    }

    // Rule: connecting is refused with no time left and needs a server; consent asked first, the
    // answer reaches the paused screen and the resume after it starts the service no second time.
    @Test
    public void connectRefusedWithoutTimeOrServerAndStartsOnceAfterConsent() {
        ActivityController<MainActivity> c = openMain(null);
        MainActivity a = c.get();
        // With both time values at 0 there is no time left.
        AppPrefs.prefs.edit().putInt("defaultTime", 0).putInt("elsTime", 0).commit();
        tapSwitch(a);
        assertEquals("Deficiency of time!", ShadowToast.getTextOfLatestToast());
        assertTrue("servers can be chosen", a.findViewById(R.id.btn_servers).isEnabled());

        // Time is restored, so only the missing server can refuse this tap.
        AppPrefs.prefs.edit().putInt("elsTime", 60).commit();
        MyConfigUtil.MyServerConfig server = VpnState.selectedServer;
        VpnState.selectedServer = null;
        tapSwitch(a);
        assertTrue("Error snackbar", hasText(a.getWindow().getDecorView(), "Error"));
        assertTrue("servers can be chosen", a.findViewById(R.id.btn_servers).isEnabled());
        assertTrue(a.findViewById(R.id.btn_switch).isEnabled());
        assertEquals(ServiceState.NO, AppState.state);
        // A refused connect starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        VpnState.selectedServer = server;
        Intent consent = new Intent("consent");
        ShadowVpnService.setPrepareResult(consent);
        tapSwitch(a);
        Intent asked = shadowOf(a).getNextStartedActivity();
        assertNotNull("VPN consent asked", asked);
        assertEquals("consent", asked.getAction());
        // Until consent is given, no service starts.
        assertNull(shadowOf(app).getNextStartedService());
        // Main is paused while the consent screen covers it, and the result arrives in that state.
        c.pause();
        // Prepare now reports consent given, so the resume does not ask again.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(a).receiveResult(asked, android.app.Activity.RESULT_OK, null);
        c.resume();
        idle(1000);
        assertNotNull(shadowOf(app).getNextStartedService());
        // A second poll finding nothing proves the service was started only once.
        assertNull("started once", shadowOf(app).getNextStartedService());
        assertEquals(ServiceState.CONNECT, AppState.state);
    }

    private static boolean hasText(View v, String text) {
        // contentEquals compares characters, so styled or spanned text still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    // Rule: the service's codes 11 and 31 set the connected state, 12, 32 and 41 clear it.
    @Test
    public void statusCodesSetAndClearConnected() {
        // Each pair is a code and the expected state, 1 for connected. Code 4 is a stop request,
        // not a reply, so the state stays true.
        int[][] codes = {{31, 1}, {12, 0}, {11, 1}, {32, 0}, {31, 1}, {41, 0}, {11, 1}, {4, 1}};
        for (int[] code : codes) {
            MessageUtil.sendMessage(app, code[0], "");
            idle(100);
            assertEquals("code " + code[0], code[1] == 1, VpnState.isConnected.getValue());
        }
    }

    // Rule: the delayed-disconnect notification comes at most "dis" max times a day.
    @Test
    public void delayedDisconnectAtMostDisMaxADay() {
        RemoteHolder.remote.setDis("1-2");
        // The counter is already 1 with a maximum of 2, so one more notification is allowed today.
        AppPrefs.prefs.edit().putInt(AdRegistry.todayKey(), 1).commit();
        ActivityController<MainActivity> c = openMain(null);
        MessageUtil.sendMessage(app, 31, "");
        idle(200);
        c.pause().stop();
        // 1.5 s passes the 1 s delay from "1-2".
        idle(1_500);
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        assertEquals(2, AppPrefs.prefs.getInt(AdRegistry.todayKey(), 0));

        c.restart().resume();
        idle(500);
        MessageUtil.sendMessage(app, 31, "");
        idle(200);
        c.pause().stop();
        // 5 s is well past the delay. The counter is at its maximum of 2, so nothing is posted and
        // the VPN stays connected.
        idle(5_000);
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
    }
}
