// Stand-in for Firebase ConfigFetchHandler: its fetch task completes with nothing new (Firebase is not served).
package c9;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class h_2 {
    public static final long i = 43200L;

    public final Metadata g;
    public final Map<String, String> h = new HashMap<>();
    public final Cache e = new Cache();
    public final Executor c = Runnable::run;

    public h_2(Context context) {
        this.g = new Metadata(context.getSharedPreferences("frc_stand_in", Context.MODE_PRIVATE));
    }

    public static class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }

    public static class Cache {
        public Task b() {
            return new Task();
        }
    }

    /** The gms Task of a fetch: already complete, with nothing new; continuations do not run. */
    public static class Task {
        public final Listeners b = new Listeners();

        /**
         * Unlike a gms Task, the continuation is neither run nor chained.
         */
        public Task e(Executor executor, Object continuation) {
            return this;
        }

        public Task j(Executor executor, Object continuation) {
            return this;
        }

        public void o() {
        }
    }

    public static class Listeners {
        public void g(Object listener) {
        }
    }
}
