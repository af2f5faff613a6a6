package ad.lib;


import androidx.annotation.Keep;

import app.core.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ConfigUnit {
    /**
     * The name is fixed after construction; only open can change.
     */
    private final String name;
    private String open;

    public ConfigUnit(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // New units start with open set to "S"; isOpen passes whatever open currently holds to
        // AppPrefs.isOn.
        this.open = "S";
    }

    public final String getName() {
        return this.name;
    }

    public final String getOpen() {
        return this.open;
    }

    public final boolean isOpen() {
        return AppPrefs.isOn(this.open);
    }

    public final void setOpen(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.open = value;
    }
}
