// Stand-in for Firebase Analytics accessor (Firebase.analytics); logging is a no-op (Firebase is not served).
package w7;

import com.google.android.gms.internal.measurement.e1_2;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public final e1_2 a = new e1_2();

    public static a_2 a() {
        return INSTANCE;
    }
}
