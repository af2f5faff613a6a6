/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer, passing each changed
 * value straight to it and exposing it as the function delegate. Equality and hashing both depend
 * only on the callback, so two wrappers around the same function are interchangeable wherever
 * observers are compared.
 */
package app.screen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every value to a callback; two observers are equal when their callbacks are.
 */
public final class CallbackObserver
        implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Every method switches on this value, but each branch of each switch does the same thing, so
     * any int behaves alike.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackObserver(final int kind, final kotlin.jvm.functions.Function1 callback) {
        switch (this.kind = kind) {

            case 2:
            case 1:
            default:
                this.callback = callback;
        }
    }

    @Override
    public final void onChanged(final Object value) {
        switch (kind) {

            case 1:
                // The value is forwarded as is, including null, and the callback's return value is
                // ignored.
                callback.invoke(value);
                break;


            case 2:
                callback.invoke(value);
                break;
            default:
                callback.invoke(value);
                break;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        switch (kind) {

            case 1:
                // The match uses the callback alone, through the null-tolerant
                // Intrinsics.areEqual. The kind is not compared, so observers with different kinds
                // but the same callback are equal.
                return (other instanceof androidx.lifecycle.Observer)
                        && (other instanceof kotlin.jvm.internal.FunctionAdapter)
                        && Intrinsics.areEqual(callback, ((CallbackObserver) (kotlin.jvm.internal.FunctionAdapter) other).callback);


            case 2:
                return (other instanceof androidx.lifecycle.Observer)
                        && (other instanceof kotlin.jvm.internal.FunctionAdapter)
                        && Intrinsics.areEqual(callback, ((CallbackObserver) (kotlin.jvm.internal.FunctionAdapter) other).callback);

            default:
                return (other instanceof androidx.lifecycle.Observer)
                        && (other instanceof kotlin.jvm.internal.FunctionAdapter)
                        && Intrinsics.areEqual(
                        callback, ((CallbackObserver) (kotlin.jvm.internal.FunctionAdapter) other).callback);
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Lets Kotlin code that handles functional interfaces see which function this observer
        // wraps.
        return callback;
    }

    @Override
    public final int hashCode() {
        switch (kind) {

            case 1:
                // Derived from the callback alone, matching equals, so equal observers share a
                // hash code.
                return callback.hashCode();


            case 2:
                return callback.hashCode();

            default:
                return callback.hashCode();
        }
    }
}
