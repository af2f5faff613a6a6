// Stand-in for the Facebook SDK FacebookSdk (not served); no-op.
package k3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class w_2 {
    public static final w_2 a = new w_2();
    public static String d;
    public static String f;
    public static boolean l;
    public static boolean m;
    public static boolean n;

    public static void j(Context context) {
    }

    public static String b() {
        return "";
    }

    public static Executor c() {
        // Runs each task on the calling thread, while FacebookSdk's executor uses background
        // threads.
        return Runnable::run;
    }

    public static void h(k0_2 behavior) {
    }
}
