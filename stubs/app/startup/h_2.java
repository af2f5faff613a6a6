// Stand-in for the library holder SourceCollectTask.kt reads (an R8-merged library name).
package app.startup;

public final class h_2 {
    public static final Object a = new Object();

    private h_2() {
    }
}
