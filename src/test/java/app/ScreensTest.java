package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import ads.AdRegistry;
import ads.AdSlot;
import app.base.LoadListener;
import app.core.AppContextProvider;
import app.core.AppPrefs;
import app.core.AppState;
import app.core.ContextHolder;
import app.core.ServiceState;
import app.service.VpnState;
import app.service.VpnTimer;
import app.util.MessageUtil;
import co.talrolor.remrysh.pous.android.pro.R;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityAnimBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityAppsBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityMainBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityResultFailBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityResultSuccessBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityVBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.DialogDisplayBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.DialogTimeBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.HintDialogBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.SettingBinding;
import co.talrolor.remrysh.pous.android.pro.page.AnimActivity;
import co.talrolor.remrysh.pous.android.pro.page.AppsActivity;
import co.talrolor.remrysh.pous.android.pro.page.MainActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultFailActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultSuccessActivity;
import co.talrolor.remrysh.pous.android.pro.page.SettingActivity;
import co.talrolor.remrysh.pous.android.pro.page.VActivity;
import co.talrolor.remrysh.pous.android.pro.util.AppsUtil;
import app.screen.DisplayTimeDialogFragment;
import app.screen.TimeDialogFragment;
import app.screen.WatchHintDialogFragment;
import standin.AdFill;
import v.vlib.MyConfigUtil;

/**
 * The remaining time, more time, the Anim, result, server list, Apps and Setting screens,
 * and the time rules they rest on, through the app as Robolectric
 * starts it (MainApp from the manifest, then the screens driven by clicks on their views).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        prefs = AppPrefs.prefs;
        AdFill.serveAds(false);
        AppState.state = ServiceState.NO;
        AppState.welcomeTookOver = false;
        AppsActivity.proxyMode = false;
        ContextHolder.lastClickTime = 0;
        VpnState.isConnected.setValue(false);
        // Stops a countdown an earlier test left posted, which would otherwise keep taking seconds
        // off the prefs set below.
        VpnTimer.mainHandler.removeCallbacks(VpnTimer.tickRunnable);
        // The ad slots are static and keep a loaded ad or a pending request from test to test;
        // cleared so no test starts with a fill it did not serve.
        for (AdSlot slot : new AdSlot[] {AdRegistry.getInterstitialBackup(), AdRegistry.getInterstitialMain(),
                AdRegistry.getOpenAdBackup(), AdRegistry.getOpenAdMain(), (AdSlot) AdRegistry.rewardedHolder.getValue()}) {
            slot.loadedAd = null;
            slot.requestPending = false;
            slot.retrying = false;
        }
        // 600 s is ten minutes, the "00:10:00" and "10 minutes can use!" the result screens
        // expect.
        setTime(600, 0);
        VpnTimer.updateTimeLabel();
        idle(300);
    }

    @After
    public void stopServing() {
        AdFill.serveAds(false);
    }

    /** The tick takes seconds off defaultTime, then elsTime; at 00:00:00 the VPN stops. */
    @Test
    public void remainingTimeCountsDownAndStopsTheVpnAtZero() {
        setTime(1, 60);
        MainActivity main = open(MainActivity.class);
        ActivityMainBinding b = (ActivityMainBinding) main.getBinding();
        assertEquals("00:01:01", b.tvLeft.getText().toString());
        MessageUtil.sendMessage(app, 31, ""); // the service reports it has started
        idle(300);
        assertEquals(Boolean.TRUE, VpnState.isConnected.getValue());

        open(ResultSuccessActivity.class); // the connected result screen starts the countdown
        // Starting the countdown moves the one second of defaultTime over: 1 + 60 = 61 s is shown
        // as 00:01:01 before it and 00:01:00 after, with defaultTime 0.
        assertEquals("00:01:00", b.tvLeft.getText().toString());
        assertEquals(0, prefs.getInt("defaultTime", -1));
        idle(1000);
        assertEquals("00:00:59", b.tvLeft.getText().toString());
        // Ticks take from elsTime once defaultTime is 0: 60 - 1 = 59.
        assertEquals(59, prefs.getInt("elsTime", -1));

        idle(61_000); // 59 more ticks (the looper clock runs a little ahead of them)
        assertEquals("00:00:00", b.tvLeft.getText().toString());
        assertEquals(Boolean.FALSE, VpnState.isConnected.getValue());
        assertTrue("the service is told to stop", shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                "com.v2ray.ang.action.service".equals(i.getAction()) && i.getIntExtra("key", 0) == 4));
        // Stopped at zero, the status reads "ON" again and the time buttons stay offered.
        assertEquals("ON", b.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, b.btnTime15.getVisibility());
    }

    /**
     * More time and its rules: +15 / +120 open the watch-a-video dialog; with no fill it asks to wait; a
     * watched video opens the time dialog, which adds the minutes to elsTime; the label is
     * HH:MM:SS of defaultTime + elsTime, hours not wrapped at 24.
     */
    @Test
    public void moreTimeWatchesAVideoAndAddsMinutes() {
        setTime(1, 86_400);
        MessageUtil.sendMessage(app, 31, ""); // connected: the time buttons show
        idle(300);
        MainActivity main = open(MainActivity.class);
        ActivityMainBinding b = (ActivityMainBinding) main.getBinding();
        // 1 + 86 400 s is 24 h and 1 s; the hours go past 23 rather than wrapping to 00.
        assertEquals("24:00:01", b.tvLeft.getText().toString());
        assertEquals(View.VISIBLE, b.btnTime15.getVisibility());

        tap(b.btnTime15);
        WatchHintDialogFragment hint = (WatchHintDialogFragment) fragment(main, "hintDialog");
        HintDialogBinding hb = (HintDialogBinding) hint.binding.getValue();
        assertEquals("Watch 1 video and get 15 minutes more time!", hb.tvHint.getText().toString());
        tap(hb.btnGot); // no ad was filled
        assertEquals("Please wait to load...", ShadowToast.getTextOfLatestToast());
        // Without a fill the hint stays open so the user can try again.
        assertTrue(hint.isAdded());
        tap(hb.btnClose);
        assertFalse(hint.isAdded());
        // Closing the hint without a video adds nothing.
        assertEquals(86_400, prefs.getInt("elsTime", -1));

        AdFill.serveAds(true);
        tap(b.btnTime120);
        hint = (WatchHintDialogFragment) fragment(main, "hintDialog");
        tap(((HintDialogBinding) hint.binding.getValue()).btnGot); // the rewarded video plays
        assertFalse(hint.isAdded());
        TimeDialogFragment time = (TimeDialogFragment) fragment(main, "timeDialog");
        assertEquals("Already get 120 minutes more time!",
                ((DialogTimeBinding) time.binding.getValue()).tvResult.getText().toString());
        // 120 minutes is 7200 s added to elsTime; 86 401 + 7200 s is 26:00:01.
        assertEquals(86_400 + 7200, prefs.getInt("elsTime", -1));
        assertEquals("26:00:01", b.tvLeft.getText().toString());
    }

    /** Rule: with no time left, connecting is refused and the time buttons are offered. */
    @Test
    public void noTimeLeftRefusesToConnect() {
        setTime(0, 0);
        MainActivity main = open(MainActivity.class);
        ActivityMainBinding b = (ActivityMainBinding) main.getBinding();
        assertEquals("00:00:00", b.tvLeft.getText().toString());
        assertEquals(View.VISIBLE, b.btnTime15.getVisibility());
        tap(b.btnSwitch);
        assertEquals("Deficiency of time!", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any service start, and the state stays NO.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(ServiceState.NO, AppState.state);
        assertEquals(Boolean.FALSE, VpnState.isConnected.getValue());
    }

    /** The animation plays with status text and percentage, then a result screen opens. */
    @Test
    public void animScreenShowsProgressThenTheResult() {
        AppState.state = ServiceState.CONNECT;
        AnimActivity first = open(AnimActivity.class);
        ActivityAnimBinding b = (ActivityAnimBinding) first.getBinding();
        awaitAnimation(b);
        assertTrue(b.tvAnim.getText().toString(), b.tvAnim.getText().toString().matches("Checking\\.\\.\\. \\d+%"));
        Intent again = waitForStart(AnimActivity.class);
        // The second run is told it is not the first and shows the connecting text.
        assertFalse(again.getBooleanExtra("isFirst", true));
        // The first run finishes itself rather than staying under the second.
        assertTrue(first.isFinishing());

        AnimActivity second = Robolectric.buildActivity(AnimActivity.class, again).setup().get();
        awaitAnimation((ActivityAnimBinding) second.getBinding());
        String text = ((ActivityAnimBinding) second.getBinding()).tvAnim.getText().toString();
        assertTrue(text, text.matches("Proxy Connecting\\.\\.\\. \\d+%"));
        waitForStart(ResultSuccessActivity.class);

        AppState.state = ServiceState.DISCONNECT; // a disconnect runs the same screen
        VpnState.isConnected.setValue(true);
        // Reuses the intent with isFirst false, so this run goes straight to the disconnect text.
        AnimActivity third = Robolectric.buildActivity(AnimActivity.class, again).setup().get();
        idle(500);
        text = ((ActivityAnimBinding) third.getBinding()).tvAnim.getText().toString();
        assertTrue(text, text.startsWith("Proxy Disconnecting... "));
        waitForStart(ResultFailActivity.class);
        // The disconnect run itself sets isConnected back to false.
        assertEquals(Boolean.FALSE, VpnState.isConnected.getValue());
    }

    /** Result screens: success shows the time dialog and +15/+120; fail offers a server change; back leaves. */
    @Test
    public void resultScreensOfferTimeOrAnotherServer() {
        ResultSuccessActivity ok = open(ResultSuccessActivity.class);
        ActivityResultSuccessBinding sb = (ActivityResultSuccessBinding) ok.getBinding();
        DisplayTimeDialogFragment shown = (DisplayTimeDialogFragment) fragment(ok, "displayDialog");
        assertEquals("10 minutes can use!",
                ((DialogDisplayBinding) shown.binding.getValue()).tvHint.getText().toString());
        assertEquals("00:10:00", sb.tvLeft.getText().toString());
        tap(sb.btnTime120);
        WatchHintDialogFragment hint = (WatchHintDialogFragment) fragment(ok, "hintDialog");
        // The hint keeps the minutes of the button that opened it.
        assertEquals(120, hint.minutes);
        ok.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ok.isFinishing());

        ResultFailActivity fail = open(ResultFailActivity.class);
        ActivityResultFailBinding fb = (ActivityResultFailBinding) fail.getBinding();
        assertEquals("00:10:00", fb.tvLeft.getText().toString());
        tap(fb.btnChange);
        assertEquals(VActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fail.isFinishing());
    }

    /** Server list: it marks the chosen server; choosing another returns to Main, which connects. */
    @Test
    public void serverListChoosesAServerAndMainConnects() {
        // With the result null, VpnService.prepare reports no consent dialog to show.
        ShadowVpnService.setPrepareResult(null); // VPN consent already given
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        idle(300);
        ActivityMainBinding mb = (ActivityMainBinding) mainController.get().getBinding();
        tap(mb.btnServers);
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(VActivity.class.getName(), list.getComponent().getClassName());
        // Main is paused and stopped as the list covers it; the restart below is what makes it
        // connect.
        mainController.pause().stop();

        VActivity v = Robolectric.buildActivity(VActivity.class, list).setup().get();
        idle(300);
        RecyclerView rv = ((ActivityVBinding) v.getBinding()).recyclerView;
        assertEquals(13, rv.getAdapter().getItemCount());
        int chosen = VpnState.serverConfigs.indexOf(VpnState.selectedServer);
        // Rows off screen have no view holder; scrolling binds the chosen row for isChecked.
        rv.scrollToPosition(chosen);
        idle(300);
        assertTrue(isChecked(rv, chosen));
        // A neighbour of the chosen row: 1 when the chosen one is 0, else the one before, always
        // within the 13.
        int other = chosen == 0 ? 1 : chosen - 1;
        assertFalse(isChecked(rv, other));
        MyConfigUtil.MyServerConfig picked = (MyConfigUtil.MyServerConfig) VpnState.serverConfigs.get(other);
        tap(rv.findViewHolderForAdapterPosition(other).itemView);
        assertEquals(picked, VpnState.selectedServer);
        assertTrue(v.isFinishing());

        mainController.restart().resume();
        idle(500);
        assertEquals(picked.getRemark(), mb.tvServer.getText().toString());
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("Main starts the VPN service", service);
        // The started service carries the picked server as its "config" extra.
        assertEquals(picked, service.getSerializableExtra("config"));
        assertEquals(ServiceState.CONNECT, AppState.state);
    }

    /** Apps: global or per-app mode; the installed apps with checkboxes; checked ones are routed. */
    @Test
    public void appsScreenChoosesTheRoutedApps() {
        settle(); // the start-up's own scan of the installed apps (on IO) has delivered
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Two launcher entries of other apps make the two rows counted below.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, launcherEntry("org.example.mail", "Mail"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, launcherEntry("org.example.maps", "Maps"));
        LoadListener.instance.onLoaded(AppsUtil.getInstalledApps(app)); // what the start-up's scan hands on

        AppsActivity apps = open(AppsActivity.class);
        ActivityAppsBinding b = (ActivityAppsBinding) apps.getBinding();
        assertTrue(b.btnGlobal.isChecked());
        assertEquals(View.GONE, b.rvApps.getVisibility());
        tap(b.btnProxy);
        assertTrue(AppsActivity.proxyMode);
        assertTrue(b.btnProxy.isChecked());
        assertFalse(b.btnGlobal.isChecked());
        assertEquals(View.VISIBLE, b.rvApps.getVisibility());
        idle(300);
        assertEquals(2, b.rvApps.getAdapter().getItemCount());
        // The order of the two rows is not fixed, so either name is accepted.
        RecyclerView.ViewHolder row = b.rvApps.findViewHolderForAdapterPosition(1);
        String name = ((TextView) row.itemView.findViewById(R.id.name)).getText().toString();
        assertTrue(name, name.equals("Mail") || name.equals("Maps"));
        assertFalse(isChecked(b.rvApps, 1));
        tap(row.itemView);
        assertTrue(isChecked(b.rvApps, 1));
        // Only the tapped app is in the routed list.
        List<AppsUtil.MyAppInfo> routed = AppContextProvider.getApps();
        assertEquals(1, routed.size());
        assertEquals(name, routed.get(0).getAppName());

        // Back to global mode the list hides, and proxyMode goes false.
        tap(b.btnGlobal);
        assertFalse(AppsActivity.proxyMode);
        assertEquals(View.GONE, b.rvApps.getVisibility());
    }

    /** Setting: like opens the store page, share a text with the store link, proxy the Apps screen. */
    @Test
    public void settingScreenLinksOut() {
        SettingActivity setting = open(SettingActivity.class);
        SettingBinding b = (SettingBinding) setting.getBinding();
        String pkg = app.getPackageName();
        tap(b.btnLike);
        Intent like = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("market://details?id=" + pkg, like.getDataString());
        tap(b.btnShare);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text ends with the store link for this package.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("play.google.com/store/apps/details?id=" + pkg));
        tap(b.btnApps);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        tap(b.btnProxy);
        assertEquals(AppsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        setting.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(setting.isFinishing());
    }

    // --- helpers ---

    private void setTime(int defaultTime, int elsTime) {
        // commit writes at once, so a screen opened on the next line already reads the new times.
        prefs.edit().putInt("defaultTime", defaultTime).putInt("elsTime", elsTime).commit();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Half a second of wall-clock time for work on other threads to post back, run on the looper. */
    private static void settle() {
        // 25 rounds of 20 ms sleep, each followed by running what was posted.
        for (int i = 0; i < 25; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * A user's tap, then time for what it starts. The 500 ms click debounce reads the wall clock,
     * which the looper does not move: the last click is cleared so taps count as far apart.
     */
    private static void tap(View view) {
        ContextHolder.lastClickTime = 0;
        view.performClick();
        idle(600);
    }

    private static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle(300);
        return activity;
    }

    private static Fragment fragment(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " is shown", f);
        return f;
    }

    /** Lets the screen's progress run (at most its 10 s) until it starts the given screen. */
    private Intent waitForStart(Class<? extends Activity> cls) {
        // 120 steps of 100 ms is 12 s of looper time, more than the screen's 10 s.
        for (int i = 0; i < 120; i++) {
            idle(100);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // The first screen started must be the expected one; any other fails at once.
                assertEquals(cls.getName(), next.getComponent().getClassName());
                return next;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** Lottie reads the animation asset on its own thread and hands it over on the main looper. */
    private static void awaitAnimation(ActivityAnimBinding b) {
        // Real sleeps, since the asset is read off the looper: at most 100 × 20 ms, two seconds.
        for (int i = 0; i < 100 && b.lottieView.getComposition() == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(10);
        }
        assertNotNull("the animation is loaded", b.lottieView.getComposition());
        // Looper time for the progress text to be set after the animation is in.
        idle(300);
    }

    private static boolean isChecked(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        ImageView check = holder.itemView.findViewById(R.id.iv_check);
        // A row counts as checked when its check image was made from ic_checked.
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.mipmap.ic_checked;
    }

    /** A launcher entry of another app installed on the device. */
    public static ResolveInfo launcherEntry(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        // The label is given as nonLocalizedLabel, a plain string that needs no resources of the
        // package.
        info.activityInfo.applicationInfo.nonLocalizedLabel = label;
        return info;
    }
}
