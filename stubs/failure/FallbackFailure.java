// Stand-in for the Guava AbstractFuture.Failure fallback throwable as the copied GMA file l11 names it.
package failure;

public class FallbackFailure extends Throwable {
    public FallbackFailure() {
        super("Failure occurred while trying to finish a future.");
    }
}
