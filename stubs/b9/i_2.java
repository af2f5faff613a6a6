// Stand-in for Firebase RemoteConfigComponent; its config fetches nothing new (Firebase is not served).
package b9;

import android.content.Context;

import java.util.concurrent.Executor;

public class i_2 {
    private final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public Config a() {
        return new Config(context);
    }

    /** FirebaseRemoteConfig, whose short name the code never spells. */
    public static class Config {
        public final Executor b = Runnable::run;
        public final c9.h_2 e;

        Config(Context context) {
            this.e = new c9.h_2(context);
        }
    }
}
