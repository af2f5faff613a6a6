package app.screen;

/**
 * Observer that forwards every value to a callback; two observers are equal when their callbacks are.
 */
public final class CallbackObserver
        implements androidx.lifecycle.b0_2, ja.f_2 {
    /**
     * Kind changes no behaviour here, as every branch forwards the same way.
     */
    public final int kind;
    public final ia.l_2 callback;

    public CallbackObserver(final int kind, final ia.l_2 callback) {
        switch (this.kind = kind) {

            case 2:
            case 1:
            default:
                this.callback = callback;
        }
    }

    @Override
    public final void a(final Object obj) {
        switch (kind) {

            case 1:
                callback.i(obj);
                break;


            case 2:
                callback.i(obj);
                break;
            default:
                callback.i(obj);
                break;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        switch (kind) {

            case 1:
                // Equality depends only on the wrapped callback, so two observers wrapping the
                // same callback count as equal, and adding one twice is treated as a duplicate.
                return (other instanceof androidx.lifecycle.b0_2)
                        && (other instanceof ja.f_2)
                        && ha.a_2.e(callback, ((CallbackObserver) (ja.f_2) other).callback);


            case 2:
                return (other instanceof androidx.lifecycle.b0_2)
                        && (other instanceof ja.f_2)
                        && ha.a_2.e(callback, ((CallbackObserver) (ja.f_2) other).callback);

            default:
                return (other instanceof androidx.lifecycle.b0_2)
                        && (other instanceof ja.f_2)
                        && ha.a_2.e(
                        callback, ((CallbackObserver) (ja.f_2) other).callback);
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {

            case 1:
                // Derived from the callback alone, which keeps it in step with equals.
                return callback.hashCode();


            case 2:
                return callback.hashCode();

            default:
                return callback.hashCode();
        }
    }
}
