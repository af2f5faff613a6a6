/*
 * Holds an ad configuration made of named units, per-type Config entries and two integers: clk
 * starts at 5 and show at 15. Both lists start empty rather than null. Their setters throw on
 * null, so code that goes through the setters cannot leave either list null.
 */
package ad.lib;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class AdConfig {
    private List<ConfigUnit> units = CollectionsKt.emptyList();
    private int clk = 5;
    private int show = 15;
    private List<Config> types = CollectionsKt.emptyList();

    public final int getClk() {
        return this.clk;
    }

    public final int getShow() {
        return this.show;
    }

    public final List<Config> getTypes() {
        return this.types;
    }

    public final List<ConfigUnit> getUnits() {
        return this.units;
    }

    public final void setClk(int clk) {
        this.clk = clk;
    }

    public final void setShow(int show) {
        this.show = show;
    }

    public final void setTypes(List<Config> types) {
        Intrinsics.checkNotNullParameter(types, "<set-?>");
        this.types = types;
    }

    public final void setUnits(List<ConfigUnit> units) {
        Intrinsics.checkNotNullParameter(units, "<set-?>");
        this.units = units;
    }
}
