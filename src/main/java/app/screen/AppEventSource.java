/*
 * Six shared instances, one for each kind 0 to 5, let callers pass a fixed callback instead of
 * allocating one. invoke branches on kind. It returns the main interstitial's canShow result boxed
 * as a Boolean, or Unit for the no-op kinds.
 */
package app.screen;

import ads.AdRegistry;
import ads.AdSlot;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shared zero-argument callbacks. Kinds 0, 1 and 5 report whether the main interstitial can
 * show, and kinds 2 to 4 do nothing and return Unit.
 */
public final class AppEventSource extends Lambda implements Function0 {
    /**
     * AnimActivityAction kind 2 hands this instance to AppTimer as its check.
     */
    public static final AppEventSource firstInstance = new AppEventSource(0);
    public static final AppEventSource secondInstance = new AppEventSource(1);
    public static final AppEventSource thirdInstance = new AppEventSource(2);
    public static final AppEventSource fourthInstance = new AppEventSource(3);
    public static final AppEventSource fifthInstance = new AppEventSource(4);
    public static final AppEventSource sixthInstance = new AppEventSource(5);

    /**
     * Fixed per instance. Kinds above 5 also fall into invoke's default branch and query the ad.
     */
    public final int kind;

    public AppEventSource(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Every kind queries the same main interstitial slot.
     */
    public final Boolean isAdAvailable() {
        AdSlot interstitial;
        switch (this.kind) {
            case 0:
                interstitial = AdRegistry.getInterstitialMain();
                return interstitial.canShow();

            case 1:
                interstitial = AdRegistry.getInterstitialMain();
                return interstitial.canShow();

            default:
                interstitial = AdRegistry.getInterstitialMain();
                return interstitial.canShow();
        }
    }

    @Override
    public final Object invoke() {
        // Unit is the fallback and is returned unchanged for kinds 2 to 4.
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return this.isAdAvailable();
            case 1:
                return this.isAdAvailable();
            case 2:
            case 3:
            case 4:
                break;
            default:
                // Kind 5 and any larger kind replace the Unit fallback with the Boolean from the
                // ad check.
                result = this.isAdAvailable();
                break;
        }

        return result;
    }
}
