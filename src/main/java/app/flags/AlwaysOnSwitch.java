/*
 * A Switchable that always reports enabled and holds no state.
 */
package app.flags;

import toggles.Switchable;

public final class AlwaysOnSwitch implements Switchable {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Nothing to clear, so isEnabled still returns true after reset.
     */
    @Override
    public final void reset() {
    }
}
