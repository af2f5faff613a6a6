/*
 * Shared zero-argument Kotlin function whose invoke does nothing and returns Unit; EMPTY is its
 * single instance.
 */
package app.base;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class EmptyListFactory extends Lambda implements Function0 {
    public static final EmptyListFactory EMPTY = new EmptyListFactory(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyListFactory(int arity) {
        super(arity);
    }
}
