package ad.lib;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Config {
    private String type;
    /**
     * Only type has to be supplied at construction; main and backup start as empty strings.
     */
    private String main = "";
    private String backup = "";

    public Config(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        this.type = str;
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

    public final void setBackup(String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.backup = s;
    }

    public final void setMain(String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.main = s;
    }

    public final void setType(String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.type = s;
    }
}
