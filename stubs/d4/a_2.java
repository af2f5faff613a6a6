// Stand-in for the Facebook SDK crash handler (not served); no-op.
package d4;

public class a_2 implements Thread.UncaughtExceptionHandler {
    public static final Object b = new Object();
    public static final String c = "a_2";
    public static a_2 d;

    private final Thread.UncaughtExceptionHandler previous;

    public a_2(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
