// Stand-in for the library call SourceCollectTask.kt makes (an R8-merged library name).
package t8;

import java.util.List;

public final class e_2 {
    private e_2() {
    }

    public static Object b(Object holder, List sources, app.startup.e0_2 scope) {
        return null;
    }
}
