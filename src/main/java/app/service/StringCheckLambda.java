/*
 * A one-argument Kotlin function object with three shared instances, numbered 0 to 2. Whatever the
 * variant, invoke casts its argument to String, null-checks it under the name "it" and returns
 * Unit. Nothing else is done with the text.
 */
package app.service;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class StringCheckLambda extends Lambda implements Function1 {
    public static final StringCheckLambda VARIANT_ONE = new StringCheckLambda(1);
    public static final StringCheckLambda VARIANT_TWO = new StringCheckLambda(2);
    public static final StringCheckLambda VARIANT_ZERO = new StringCheckLambda(0);

    /**
     * Chooses a branch in invoke; any value other than 0 or 1 takes the default branch.
     */
    public final int variant;

    public StringCheckLambda(int variant) {
        // The 1 passed to the superclass is the parameter count. The variant field holds the variant
        // number instead.
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Every outer branch contains the same inner switch on variant, and every inner case makes
        // the same check, so all variants behave the same.
        switch (variant){
            case 0: {
                // Any argument that is not a String fails here with ClassCastException, before the
                // null check.
                String text = (String) arg;
                switch (variant){
                    case 0:
                        // A null argument makes this throw, with the message naming the parameter
                        // "it".
                        Intrinsics.checkNotNullParameter(text, "it");
                        break;
                    case 1:
                        Intrinsics.checkNotNullParameter(text, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(text, "it");
                        break;
                }
                break;
            }
            case 1: {
                String text = (String) arg;
                switch (variant){
                    case 0:
                        Intrinsics.checkNotNullParameter(text, "it");
                        break;
                    case 1:
                        Intrinsics.checkNotNullParameter(text, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(text, "it");
                        break;
                }
                break;
            }
            default: {
                String text = (String) arg;
                switch (variant){
                    case 0:
                        Intrinsics.checkNotNullParameter(text, "it");
                        break;
                    case 1:
                        Intrinsics.checkNotNullParameter(text, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(text, "it");
                        break;
                }
                break;
            }
        }
        return unit;
    }
}
