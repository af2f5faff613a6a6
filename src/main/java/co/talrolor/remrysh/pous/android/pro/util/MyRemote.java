/*
 * Holds remote configuration values as strings with built-in defaults; @Keep keeps its names
 * through code shrinking. Flags are strings that AppPrefs.isOn turns into booleans. dis packs two
 * dash-separated numbers: a delay that getDisDelay multiplies by 1000, and a maximum that
 * getDisMax reads.
 */
package co.talrolor.remrysh.pous.android.pro.util;


import androidx.annotation.Keep;

import kotlin.collections.CollectionsKt;

import app.core.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

@Keep
public final class MyRemote {
    private String fullProcess;
    private String autoAuth;
    private String dis;
    private List<String> nos;
    private String fa1;
    private String fa2;

    public MyRemote() {
        fullProcess = "S";
        autoAuth = "S";
        dis = "30-3";
        // nos starts as a mutable list of seven three-digit codes; setNos stores the list it is
        // given as it is.
        nos = CollectionsKt.mutableListOf(new String[]{"525", "310", "460", "454", "418", "432", "250"});
        fa1 = "";
        fa2 = "";
    }

    public final String getAutoAuth() {
        return autoAuth;
    }

    public final String getDis() {
        return dis;
    }

    public final Long getDisDelay() {
        // For the default "30-3" the split gives "30" and "3", and the first part becomes 30 *
        // 1000 = 30000.
        List parts = StringsKt.split(dis, new String[]{"-"}, false, 0);
        try {
            return Long.parseLong((String) CollectionsKt.first(parts)) * 1000;
        } catch (Throwable e) {
            // createFailure only builds a failure object that is thrown away; an unparsable first
            // part makes the method return null rather than throw.
            ResultKt.createFailure(e);
            return null;
        }
    }

    public final int getDisMax() {
        List parts = StringsKt.split(dis, new String[]{"-"}, false, 0);
        try {
            // The last part is used, so "30-3" gives 3, and a string with no dash gives the same
            // number as the delay part; a parse failure gives 0.
            return Integer.parseInt((String) CollectionsKt.last(parts));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
            return 0;
        }
    }

    public final String getFa1() {
        return fa1;
    }

    public final String getFa2() {
        return fa2;
    }

    public final String getFullProcess() {
        return fullProcess;
    }

    public final List<String> getNos() {
        return nos;
    }

    /**
     * The flag string is read through AppPrefs.isOn, the same as fullProcess.
     */
    public final boolean isAutoAuth() {
        return AppPrefs.isOn(autoAuth);
    }

    public final boolean isShowFullAnim() {
        return AppPrefs.isOn(fullProcess);
    }

    public final void setAutoAuth(String autoAuth) {
        Intrinsics.checkNotNullParameter(autoAuth, "<set-?>");
        this.autoAuth = autoAuth;
    }

    public final void setDis(String dis) {
        Intrinsics.checkNotNullParameter(dis, "<set-?>");
        this.dis = dis;
    }

    public final void setFa1(String fa1) {
        Intrinsics.checkNotNullParameter(fa1, "<set-?>");
        this.fa1 = fa1;
    }

    public final void setFa2(String fa2) {
        Intrinsics.checkNotNullParameter(fa2, "<set-?>");
        this.fa2 = fa2;
    }

    public final void setFullProcess(String fullProcess) {
        Intrinsics.checkNotNullParameter(fullProcess, "<set-?>");
        this.fullProcess = fullProcess;
    }

    public final void setNos(List<String> nos) {
        Intrinsics.checkNotNullParameter(nos, "<set-?>");
        this.nos = nos;
    }
}
