// Stand-in for OkHttp Authenticator.NONE as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package app.net;

public final class Authenticators {
    public static final Authenticator DEFAULT = new Authenticator();

    private Authenticators() {
    }
}
