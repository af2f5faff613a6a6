package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdRegistry;
import ads.AdSlot;
import ads.InterstitialAd;
import ads.OpenAd;
import ads.PaidEventListener;
import ads.RewardedAd;

import app.core.AppPrefs;
import app.core.AppState;
import app.core.ServiceState;
import app.net2.AdsHolder;
import app.service.VpnState;

import co.talrolor.remrysh.pous.android.pro.R;
import co.talrolor.remrysh.pous.android.pro.page.MainActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.pk;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import json.JsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import standin.AdFill;

/** Ads (slots, caps, expiry, showing, revenue) and reports, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsReportsTest {
    private MockWebServer server;
    /**
     * The test thread writes this value and the server's dispatcher thread reads it, so it is
     * volatile.
     */
    private volatile int replyCode = 200;

    @Before
    public void reset() {
        VpnState.isConnected.setValue(false);
        AppState.state = ServiceState.NO;
        AppState.welcomeTookOver = false;
        AdFill.serveAds(false);
        // The slots are static and outlive each test, so state left by a previous test would leak
        // in without this reset.
        resetSlots();
    }

    /** The Application (MainApp) has run and loaded my_ad.json; the slots are static and outlive tests. */
    private static void resetSlots() {
        for (AdSlot slot : new AdSlot[]{AdRegistry.getInterstitialBackup(), AdRegistry.getInterstitialMain(),
                AdRegistry.getOpenAdBackup(), AdRegistry.getOpenAdMain(), (AdSlot) AdRegistry.rewardedHolder.getValue()}) {
            slot.requestPending = false;
            slot.retrying = false;
            slot.loadedAd = null;
            slot.loadTime = 0;
            slot.premium = false;
            slot.adUnitId = "";
        }
    }

    @After
    public void tearDown() throws IOException {
        AdFill.serveAds(false);
        VpnState.isConnected.setValue(false);
        // server stays null in tests that never start it.
        if (server != null) server.shutdown();
    }

    @Test
    public void adsLoadShowCountAndReportRevenue() throws Exception {
        startServer();
        InterstitialAd inter = AdRegistry.getInterstitialMain();
        OpenAd nativeSlot = AdRegistry.getOpenAdMain();

        // Served ads load for the interstitial and native slots.
        AdFill.serveAds(true);
        inter.load();
        nativeSlot.load();
        // requestPending is set synchronously. The ads arrive only once the main looper runs.
        assertTrue(inter.requestPending && nativeSlot.requestPending);
        ShadowLooper.idleMainLooper();
        pk ad = (pk) inter.loadedAd;
        assertNotNull(ad);
        assertNotNull(nativeSlot.loadedAd);

        // The main screen shows the native ad in its ad layout and counts the impression today.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Two seconds of looper time let the main screen's delayed steps run, including placing
        // the native ad.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        LinearLayout layout = main.findViewById(R.id.ad_layout);
        assertEquals(1, layout.getChildCount());
        View adView = layout.getChildAt(0);
        assertTrue(adView instanceof NativeAdView);
        assertEquals("Ad headline", ((TextView) adView.findViewById(R.id.tv_title)).getText().toString());
        SharedPreferences prefs = AppPrefs.prefs;
        // A day's count lives under the unit id, then today's key, then "show" or "clk".
        assertEquals(1, prefs.getInt(nativeSlot.adUnitId + AdRegistry.todayKey() + "show", 0));

        // The interstitial shows, counts its impression and a click today, calls back when closed,
        // and the main slot loads again.
        boolean[] done = {false};
        inter.show(main, AdRegistry.IN, () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        // The callback waits for the ad to close. It does not run inside show.
        assertFalse(done[0]);
        ShadowLooper.idleMainLooper();
        assertTrue(done[0]);
        ad.c.contentCallback.callback.u(); // the SDK reports a click
        String today = inter.adUnitId + AdRegistry.todayKey();
        assertEquals(1, prefs.getInt(today + "show", 0));
        assertEquals(1, prefs.getInt(today + "clk", 0));
        assertNotNull(inter.loadedAd);
        // After the show, the slot holds a newly loaded ad in place of the one it showed.
        assertNotSame(ad, inter.loadedAd);

        // A paid event is recorded and reported to the report server.
        a5.h_2 value = new a5.h_2();
        // Precision 3 reaches the report as PRECISE.
        value.a = 3;
        // 1500000 micro-units is 1.5 USD.
        value.b = 1500000;
        value.c = "USD";
        new PaidEventListener(inter, 0, AdRegistry.IN).a(value);
        // The text filter skips other reports that may reach the port first.
        RecordedRequest report = awaitRequest("thomson", "\"sangaree\":\"in\"", 10);
        JSONObject event = new JSONObject(report.getBody().readUtf8()).getJSONObject("thomson");
        assertEquals(1500000, event.getLong("begonia"));
        assertEquals("USD", event.getString("moravia"));
        assertEquals("in", event.getString("sangaree"));
        assertEquals(inter.adUnitId, event.getString("codon"));
        assertEquals("Interstitial", event.getString("dutchess"));
        assertEquals("PRECISE", event.getString("board"));

        // No fill: the request ends after one retry and show continues at once.
        AdFill.serveAds(false);
        inter.clear();
        AdRegistry.getInterstitialBackup().load();
        ShadowLooper.idleMainLooper();
        // With no fill, the request ends after a single retry and requestPending is cleared.
        assertFalse(AdRegistry.getInterstitialBackup().requestPending);
        assertNull(AdRegistry.getInterstitialBackup().loadedAd);
        done[0] = false;
        inter.show(main, AdRegistry.IN, () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        // With nothing cached, show calls back synchronously.
        assertTrue(done[0]);
        controller.pause().stop().destroy();
    }

    @Test
    public void mainAndBackupUnits() {
        // Each type names a main unit and an optional backup. A missing backup leaves that unit
        // blank.
        AppPrefs.setAds("{\"types\":[{\"type\":\"Interstitial\",\"main\":\"m1\",\"backup\":\"b1\"},"
                + "{\"type\":\"Native\",\"main\":\"n1\"}]}");
        AdRegistry.getInterstitialMain().load();
        AdRegistry.getInterstitialBackup().load();
        AdRegistry.getOpenAdMain().load();
        AdRegistry.getOpenAdBackup().load();
        ((RewardedAd) AdRegistry.rewardedHolder.getValue()).load();
        assertEquals("m1", AdRegistry.getInterstitialMain().adUnitId);
        assertEquals("b1", AdRegistry.getInterstitialBackup().adUnitId);
        assertEquals("n1", AdRegistry.getOpenAdMain().adUnitId);
        assertTrue(AdRegistry.getInterstitialMain().requestPending);
        assertTrue(AdRegistry.getInterstitialBackup().requestPending);
        assertTrue(AdRegistry.getOpenAdMain().requestPending);
        // A blank unit (no Native backup, no Rewarded type) sends no request.
        assertFalse(AdRegistry.getOpenAdBackup().requestPending);
        assertFalse(((RewardedAd) AdRegistry.rewardedHolder.getValue()).requestPending);
    }

    @Test
    public void dailyClickAndShowCapsUnderTodaysKey() {
        AppPrefs.setAds("{\"types\":[{\"type\":\"Interstitial\",\"main\":\"m1\",\"backup\":\"b1\"}],"
                + "\"clk\":2,\"show\":1}");
        InterstitialAd slot = AdRegistry.getInterstitialMain();
        // The default zone is saved here and restored in finally, so later tests run in the
        // device's zone.
        TimeZone zone = TimeZone.getDefault();
        try {
            // The day is the device's local date: UTC-12 here, UTC+14 below, always a later day.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
            slot.load();
            assertTrue(slot.requestPending);
            ShadowLooper.idleMainLooper(); // no fill
            slot.recordClick();
            slot.load();
            // The cap is clk 2, so one recorded click still allows a request.
            assertTrue(slot.requestPending); // one click of two
            ShadowLooper.idleMainLooper();
            slot.recordClick();
            // Caps are kept per unit: reaching one on m1 leaves b1 free.
            assertTrue(AdRegistry.isCapped("m1"));
            assertFalse(AdRegistry.isCapped("b1"));
            slot.load();
            assertFalse(slot.requestPending); // capped: no request

            // The next day the counts start again; one impression reaches the show cap.
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
            // Under the new date the old counts no longer apply.
            assertFalse(AdRegistry.isCapped("m1"));
            slot.recordImpression(); // an auto-load slot reloads after an impression, unless capped
            assertTrue(AdRegistry.isCapped("m1"));
            assertFalse(slot.requestPending);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void cachedAdExpiresAfter40Minutes() {
        AdFill.serveAds(true);
        InterstitialAd slot = AdRegistry.getInterstitialBackup();
        slot.load();
        ShadowLooper.idleMainLooper();
        Object first = slot.loadedAd;
        assertNotNull(first);
        // Moving loadTime back ages the ad without waiting. At 39 minutes the ad is still fresh.
        slot.loadTime -= Duration.ofMinutes(39).toMillis();
        slot.load();
        assertFalse(slot.requestPending);
        assertSame(first, slot.loadedAd);
        slot.loadTime -= Duration.ofMinutes(2).toMillis(); // loaded 41 minutes ago
        slot.load();
        assertTrue(slot.requestPending);
        // The expired ad is dropped as soon as the new request starts.
        assertNull(slot.loadedAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(slot.loadedAd);
        assertNotSame(first, slot.loadedAd);
    }

    @Test
    public void premiumAdsArePreferred() {
        AppPrefs.setAds("{\"types\":[{\"type\":\"Interstitial\",\"main\":\"m1\",\"backup\":\"b1\"}]}");
        VpnState.isConnected.setValue(true);
        ShadowLooper.idleMainLooper(); // whatever observes the state reacts first
        // The reset runs again because the change of connection may have set off loads.
        resetSlots();
        AdFill.serveAds(true);
        InterstitialAd main = AdRegistry.getInterstitialMain();
        InterstitialAd other = AdRegistry.getInterstitialBackup();
        pk plain = new pk();
        main.onLoaded(plain, ""); // an ad loaded while disconnected: not premium

        // While connected, a cached non-premium ad is replaced by one loaded over the VPN, which is kept.
        main.load();
        assertTrue(main.requestPending);
        ShadowLooper.idleMainLooper();
        assertTrue(main.premium);
        Object premiumAd = main.loadedAd;
        assertNotSame(plain, premiumAd);
        main.load();
        assertFalse(main.requestPending);
        assertSame(premiumAd, main.loadedAd);

        // Showing from the main slot with a non-premium ad shows the other slot's premium ad.
        other.load();
        ShadowLooper.idleMainLooper();
        assertTrue(other.premium);
        // This forces the main slot's ad to count as non-premium.
        main.premium = false;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] done = {false};
        main.show(activity, AdRegistry.IN, () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();
        assertTrue(done[0]);
        // The impression is counted on b1, the slot that actually showed its ad.
        assertEquals(1, AppPrefs.prefs.getInt("b1" + AdRegistry.todayKey() + "show", 0));
        assertEquals(0, AppPrefs.prefs.getInt("m1" + AdRegistry.todayKey() + "show", 0));
        // The main slot's own ad is left cached.
        assertSame(premiumAd, main.loadedAd);
    }

    @Test
    public void showWhileNotResumedContinuesAtOnce() {
        AdFill.serveAds(true);
        InterstitialAd slot = AdRegistry.getInterstitialMain();
        slot.load();
        ShadowLooper.idleMainLooper();
        Object ad = slot.loadedAd;
        assertNotNull(ad);
        // The activity is resumed and then paused, so show sees it not resumed.
        AppCompatActivity paused = Robolectric.buildActivity(AppCompatActivity.class).setup().pause().get();
        boolean[] done = {false};
        slot.show(paused, AdRegistry.IN, () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        assertTrue("the flow goes on", done[0]);
        assertSame("the ad stays cached", ad, slot.loadedAd);
    }

    @Test
    public void revenueTotalReportedAtThreshold() {
        AdSlot slot = AdRegistry.getInterstitialMain();
        // commit writes synchronously, so the total is in place before recordRevenue reads it.
        AppPrefs.prefs.edit().putFloat("vr_impress", 0.004f).commit();
        slot.recordRevenue(AdRegistry.OUT, adValue(0), null);
        // A zero value adds nothing, so an exact match holds.
        assertEquals(0.004f, AppPrefs.prefs.getFloat("vr_impress", -1), 0f); // below 0.01: carried
        slot.recordRevenue(AdRegistry.OUT, adValue(5000), null); // micro-units: 0.005 more
        // 0.004 + 0.005 = 0.009, still below 0.01. Float sums need the small tolerance.
        assertEquals(0.009f, AppPrefs.prefs.getFloat("vr_impress", -1), 1e-6f);
        slot.recordRevenue(AdRegistry.OUT, adValue(10000), null);
        // 0.009 + 0.01 = 0.019, which reaches the threshold.
        assertEquals(0f, AppPrefs.prefs.getFloat("vr_impress", -1), 0f); // reached: reported and reset
    }

    @Test
    public void reportPostedAsJsonAnd200StoresInstall() throws Exception {
        startServer();
        JSONObject install = JsonUtil.create().put("install", new JSONObject().put("referrer", "utm_source=test"));
        AdsHolder.report(install, true);
        RecordedRequest request = awaitRequest("install");
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/report", request.getPath());
        // startsWith allows a charset parameter after the media type.
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        // The package value comes from the test application's context.
        assertEquals("co.talrolor.remrysh.pous.android.pro", body.getString("package"));
        assertEquals("utm_source=test", body.getJSONObject("install").getString("referrer"));
        // The flag is stored asynchronously after the reply, so it is polled.
        assertTrue(awaitInstallFlag());
    }

    @Test
    public void installReportSentUntil200AndFailuresLogged() throws Exception {
        startServer();
        JSONObject install = JsonUtil.create().put("install", new JSONObject());
        replyCode = 500;
        AdsHolder.report(install, true);
        assertNotNull(awaitRequest("install"));
        assertTrue(awaitLog("install"));
        // A 500 reply is logged as a failure and does not set the flag.
        assertFalse(AppPrefs.prefs.getBoolean("isInstall", false));

        replyCode = 200;
        AdsHolder.report(install, true);
        assertNotNull(awaitRequest("install"));
        assertTrue(awaitInstallFlag());

        // After the 200 the install report is no longer sent; other reports still are.
        AdsHolder.report(install, true);
        AdsHolder.report(JsonUtil.create().put("terrace", new JSONObject()), false);
        assertNotNull(awaitRequest("terrace"));
        // Waiting a second with no install post shows it was not sent again.
        assertNull(awaitRequest("install", "", 1));

        // A broken connection is logged as a failure too.
        replyCode = -1;
        AdsHolder.report(JsonUtil.create().put("broken", new JSONObject()), false);
        assertTrue(awaitLog("broken"));
    }

    private static a5.h_2 adValue(long micros) {
        a5.h_2 value = new a5.h_2();
        value.a = 1;
        value.b = micros;
        value.c = "USD";
        return value;
    }

    private boolean awaitInstallFlag() throws InterruptedException {
        // Polls up to 100 times at 100 ms intervals, about 10 s in all.
        for (int i = 0; i < 100 && !AppPrefs.prefs.getBoolean("isInstall", false); i++) Thread.sleep(100);
        return AppPrefs.prefs.getBoolean("isInstall", false);
    }

    /** Waits for a NetManager failure log line containing text. */
    private boolean awaitLog(String text) throws InterruptedException {
        // Polls for about 10 s, the same as awaitInstallFlag.
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NetManager")) {
                if (item.msg.startsWith("fail---") && item.msg.contains(text)) return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    private void startServer() throws Exception {
        // The port is fixed (R.string.report_url); wait for it if another run holds it.
        for (int i = 0; ; i++) {
            MockWebServer s = new MockWebServer();
            s.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    int code = replyCode;
                    return code < 0 ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                            : new MockResponse().setResponseCode(code);
                }
            });
            try {
                s.start(InetAddress.getByName("127.0.0.1"), 8089);
                server = s;
                // The report client is shared: drop connections pooled to an earlier server.
                ((OkHttpClient) AdsHolder.reporter.getValue()).connectionPool().evictAll();
                return;
            } catch (IOException e) {
                if (i > 150) throw e;
                Thread.sleep(200);
            }
        }
    }

    private RecordedRequest awaitRequest(String key) throws Exception {
        return awaitRequest(key, "", 10);
    }

    /**
     * The next report holding key and text (other posts to the port, such as late ones of an
     * earlier test, are skipped), or null after seconds without one.
     */
    private RecordedRequest awaitRequest(String key, String text, int seconds) throws Exception {
        RecordedRequest r;
        // takeRequest returns null after a timeout. Each skipped request starts a fresh wait, so
        // the whole call can take longer than seconds.
        while ((r = server.takeRequest(seconds, TimeUnit.SECONDS)) != null) {
            // The body is read from a clone, so the caller can still read the original.
            String body = r.getBody().clone().readUtf8();
            // A body that is not JSON throws JSONException instead of being skipped.
            if (new JSONObject(body).has(key) && body.contains(text)) return r;
        }
        return null;
    }
}
