package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import reportserver.ReportServer;

/**
 * Starts the program the way Android does, in Robolectric: the Application named by the manifest,
 * then the launcher activity; the main looper runs, and each screen reached is written as a
 * screenshot to target/screens/. With -Ddrive=true it then acts as a user on the main screen
 * (server list, settings, connect). Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    private final File dir = new File("target/screens");
    private int shots;

    @Test
    public void start() throws Exception {
        ReportServer reports = new ReportServer(8089).start();
        dir.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(launch);
        for (int i = 0; i < 200 && screen != null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (i == 10) shot(screen, "loading");
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
                if (!Boolean.getBoolean("drive")) break;
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        if (screen != null) shot(screen, "idle");
        if (Boolean.getBoolean("drive")) drive(app, screen);
        Thread.sleep(500);
        System.out.println("reports received: " + reports.bodies().size());
        reports.stop();
    }

    /** Acts as a user: taps each view id given in -Dtaps (comma separated), following new screens. */
    private void drive(Application app, Activity screen) throws Exception {
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty() || screen == null) continue;
            if (tap.startsWith("wait")) {
                ShadowLooper.idleMainLooper(Long.parseLong(tap.substring(4)), TimeUnit.SECONDS);
            } else if (tap.equals("back")) {
                screen.onBackPressed();
            } else {
                int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
                View v = screen.findViewById(id);
                if (v != null) v.performClick();
            }
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            shot(screen, "after-" + tap);
            Intent next = shadowOf(app).getNextStartedActivity();
            while (next != null) {
                if (next.getComponent() != null
                        && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    screen = open(next);
                } else {
                    System.out.println("outside intent: " + next);
                }
                next = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        shot(c.get(), "open");
        return c.get();
    }

    private void shot(Activity a, String what) throws Exception {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        Bitmap bitmap = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File f = new File(dir, String.format("%02d-%s-%s.png", ++shots, a.getClass().getSimpleName(), what));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + f);
    }
}
