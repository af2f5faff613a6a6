// Stand-in for the Google datatransport SynchronizationException (not served).
package w4;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
