// Stand-in for Firebase FirebaseApp (Firebase is not served).
package q7;

import android.content.Context;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();
    static Context context;

    public static g_2 f(Context appContext) {
        context = appContext.getApplicationContext();
        return INSTANCE;
    }

    public static g_2 c() {
        // FirebaseApp.getInstance throws before initialization, but this stub never does.
        return INSTANCE;
    }

    public Object b(Class type) {
        return type == b9.i_2.class ? new b9.i_2(context) : null;
    }
}
