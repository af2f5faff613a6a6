// Stand-in for OkHttp OkHttpClient default specs and protocols as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package app.net;

import java.util.Collections;
import java.util.List;

public final class Protocols {
    public static final List DEFAULT_SPECS = Collections.emptyList();
    public static final List DEFAULT_PROTOCOLS = Collections.emptyList();

    private Protocols() {
    }
}
