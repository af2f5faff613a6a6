// Test switch for the Google Mobile Ads stand-ins: they answer no fill unless a test turns serving on.
package standin;

public final class AdFill {
    private static volatile boolean serving;

    private AdFill() {
    }

    /** Only tests call this: true makes later ad loads succeed, false restores no fill. */
    public static void serveAds(boolean on) {
        serving = on;
    }

    public static boolean serving() {
        return serving;
    }
}
