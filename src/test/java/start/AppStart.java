package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import app.ScreensTest;
import app.TunBuilderShadow;
import reportserver.ReportServer;

/**
 * Starts the program the way Android does, in Robolectric: the Application named by the manifest,
 * then the launcher activity; the main looper runs, and each screen reached is written as a
 * screenshot to target/screens/. With -Ddrive=true it then acts as a user on the main screen
 * (server list, settings, connect; home, then the launcher brings the app back; a notification's
 * action). Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = TunBuilderShadow.class)
public class AppStart {
    /**
     * A path relative to the working directory; mkdirs in start() creates it, and every run writes
     * into the same folder.
     */
    private final File dir = new File("target/screens");
    /**
     * Numbers the screenshots in the order taken, so the 3rd of an opened screen is
     * "03-<Class>-open.png"; from the 100th on the prefix has three digits.
     */
    private int shots;
    /**
     * The startId handed to each service start, counting 1, 2, 3 across all services.
     */
    private int starts;
    /**
     * The app's own screens, top at the head; system screens and the home screen are never pushed.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // Frames are drawn on demand for the screenshots; a free-running choreographer would move
        // the clock on while animations play.
        ShadowChoreographer.setPaused(true);
        ReportServer reports = new ReportServer(8089).start();
        dir.mkdirs();
        // The device has other apps with launcher entries before the app's process starts.
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Context device = ActivityThread.currentActivityThread().getSystemContext();
        for (String label : new String[] {"Mail", "Maps", "Music"}) {
            shadowOf(device.getPackageManager()).addResolveInfoForIntent(query,
                    ScreensTest.launcherEntry("org.example." + label.toLowerCase(), label));
        }
        // With LazyApplication ON the Application is created here, so the launcher entries above
        // exist before its onCreate runs.
        Application app = RuntimeEnvironment.getApplication();
        TunBuilderShadow.installNativeLibraries(app);
        // Null if the manifest has no launcher activity, and open() then throws on the missing
        // component.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(launch);
        // At most 200 steps of 100 ms, 20 s of looper time; the loop ends at the first change of
        // screen, or when the last screen has finished.
        for (int i = 0; i < 200 && screen != null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Taken after the 6th, 21st, 36th… step, about every 1.5 s.
            if (i % 15 == 5) shot(screen, "loading");
            Activity next = follow(app, screen);
            if (next != screen) {
                screen = next;
                break;
            }
        }
        idle(1000);
        if (screen != null) shot(screen, "idle");
        if (Boolean.getBoolean("drive")) drive(app, screen);
        // A wall-clock wait; the looper clock does not move here.
        Thread.sleep(500);
        System.out.println("reports received: " + reports.bodies().size());
        reports.stop();
    }

    /** Acts as a user: taps each view id given in -Dtaps (comma separated), following new screens. */
    private void drive(Application app, Activity screen) throws Exception {
        // Without -Dtaps the split gives one empty entry, which is skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty() || screen == null) continue;
            // "wait5" runs 5 s as 100 steps of 50 ms; "wait" with no number throws
            // NumberFormatException.
            if (tap.startsWith("wait")) {
                // The clock moves in small steps, so that the tasks posted on the way run in time.
                for (long ms = Long.parseLong(tap.substring(4)) * 1000; ms > 0; ms -= 50) {
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                    screen = follow(app, screen);
                }
            } else if (tap.equals("back")) {
                screen.onBackPressed();
            } else if (tap.startsWith("notification:")) {
                // The user taps a notification's action, named with _ for spaces.
                String title = tap.substring(13).replace('_', ' ');
                NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                for (Notification n : shadowOf(nm).getAllNotifications()) {
                    for (Notification.Action a : n.actions == null ? new Notification.Action[0] : n.actions) {
                        // Every matching action of every notification is sent; an action without a
                        // title throws here.
                        if (title.equals(a.title.toString())) a.actionIntent.send();
                    }
                }
            } else if (tap.equals("launcher")) {
                // The user opens the app again from the launcher: its task comes forward.
                if (stack.isEmpty()) {
                    screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                } else {
                    stack.peek().restart().resume();
                }
            } else {
                // An unknown name gives 0, no view is found and nothing is clicked, yet a
                // screenshot is still taken below.
                int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
                View v = screen.findViewById(id);
                Thread.sleep(550); // a user's pace: the app ignores taps within 500 ms
                if (v != null) v.performClick();
            }
            idle(600);
            screen = follow(app, screen);
            shot(screen, "after-" + tap);
        }
    }

    /** Opens the app's screens that were started; a system screen (a permission or the VPN
     * consent) is answered as a user who allows it. Returns the screen on top. */
    private Activity follow(Application app, Activity screen) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Only when nothing new was started; if a screen finished while starting another, open()
        // removes it.
        if (next == null && screen != null && screen.isFinishing()) screen = close();
        while (next != null) {
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("screen started: " + next + " " + next.getExtras());
                screen = open(next);
            } else if (next.hasCategory(Intent.CATEGORY_HOME)) {
                System.out.println("home screen: the app goes to the background");
                // The top screen pauses and stops, so open() and the launcher tap later treat it
                // as stopped.
                stack.peek().pause().stop();
            } else {
                // A system screen (an empty intent is Robolectric's VPN consent) covers the app:
                // the screen below pauses, gets the answer while paused, then resumes.
                System.out.println("system screen, allowed: " + next);
                // Only POST_NOTIFICATIONS is granted, whatever the request asked for.
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
                } else {
                    // VpnService.prepare then returns null, which means the user has already
                    // consented.
                    ShadowVpnService.setPrepareResult(null);
                }
                ActivityController<? extends Activity> below = stack.peek();
                below.pause();
                // As on Android, onActivityResult arrives between onPause and onResume.
                shadowOf(below.get()).receiveResult(next, Activity.RESULT_OK, null);
                below.resume();
                idle(300);
            }
            next = shadowOf(app).getNextStartedActivity();
        }
        // A service the app started runs as Android would run it.
        for (Intent service = shadowOf(app).getNextStartedService(); service != null;
                service = shadowOf(app).getNextStartedService()) {
            System.out.println("service started: " + service);
            Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(cls, service).create().startCommand(0, ++starts);
            idle(300);
        }
        return screen;
    }

    /** Starts a screen over the current one, as Android does: the one below pauses and stops
     * (unless the app is in the background), and goes away if it finished. */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.peek();
        // A screen already stopped (the app at home) must not be paused again.
        boolean shown = below != null && !stopped(below);
        if (shown) below.pause();
        // Read from the manifest; an activity it does not declare throws NameNotFoundException.
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        // The deque iterates from the top, so the topmost instance of the class is reused.
        for (ActivityController<? extends Activity> c : stack) {
            if (mode != ActivityInfo.LAUNCH_SINGLE_TASK || c.get().getClass() != cls) continue;
            // A singleTask screen already in the stack comes forward; the screens above it finish.
            c.newIntent(intent);
            if (stopped(c)) c.restart();
            c.resume();
            while (stack.peek() != c) {
                ActivityController<? extends Activity> above = stack.pop();
                above.get().finish();
                // Only the former top was paused here, so it alone still needs its stop before
                // destroy.
                if (above == below && shown) above.stop();
                above.destroy();
            }
            idle(300);
            shot(c.get(), "forward");
            return c.get();
        }
        // The new screen resumes before the one below stops, the order Android keeps.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        if (below != null) {
            if (shown) below.stop();
            // A screen that finished while starting this one, such as a splash, is destroyed and
            // dropped.
            if (below.get().isFinishing()) {
                below.destroy();
                stack.remove(below);
            }
        }
        stack.push(c);
        idle(300);
        shot(c.get(), "open");
        return c.get();
    }

    /** The screen on top finished: it goes away and the one below comes back. */
    private Activity close() throws Exception {
        ActivityController<? extends Activity> top = stack.pop();
        // The finished screen pauses, the one below restarts and resumes, and only then does the
        // finished one stop and get destroyed.
        top.pause();
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.peek();
        if (below != null) below.restart().resume();
        top.stop().destroy();
        idle(300);
        // Null once the last screen is gone, which ends both the start loop and drive().
        return below == null ? null : below.get();
    }

    /** The main looper runs on in small steps until a screen is started meanwhile: Android opens
     * that at once, and the screen that started it pauses before its later tasks run. */
    private static void idle(long ms) {
        // Peek, not get: the started screen stays queued for follow() to open; idle(300) is at
        // most 6 steps.
        for (; ms > 0 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; ms -= 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Whether the screen has stopped: it is under another one, or the app is in the background. */
    private static boolean stopped(ActivityController<? extends Activity> c) {
        // Needs a ComponentActivity; CREATED or DESTROYED counts as stopped, STARTED or RESUMED
        // does not.
        return !((LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void shot(Activity a, String what) throws Exception {
        shot(a.getWindow().getDecorView(), a.getClass().getSimpleName(), what);
        // The latest dialog may belong to an earlier screen; if still showing, it is saved under
        // this screen's name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            shot(dialog.getWindow().getDecorView(), a.getClass().getSimpleName() + "-dialog", what);
        }
    }

    private void shot(View root, String name, String what) throws Exception {
        // 720 × 1440 px is the configured 360 × 720 dp at xhdpi's factor of 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        Bitmap bitmap = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File f = new File(dir, String.format("%02d-%s-%s.png", ++shots, name, what));
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + f);
    }
}
