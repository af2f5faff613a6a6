/*
 * Holds one typed config entry whose main and backup strings start empty. The constructor and
 * every setter throw on a null argument, so no field can be set to null through them.
 */
package ad.lib;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Config {
    private String type;
    private String main = "";
    private String backup = "";

    public Config(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final String getBackup() {
        return this.backup;
    }

    public final String getMain() {
        return this.main;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBackup(String backup) {
        Intrinsics.checkNotNullParameter(backup, "<set-?>");
        this.backup = backup;
    }

    public final void setMain(String main) {
        Intrinsics.checkNotNullParameter(main, "<set-?>");
        this.main = main;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
