// Stand-in for the Facebook SDK ANR detector scheduler (not served); no-op.
package c4;

import java.util.concurrent.ScheduledExecutorService;

public final class a_2 {
    public static int a;
    public static ScheduledExecutorService b;
    public static Runnable d;

    private a_2() {
    }
}
