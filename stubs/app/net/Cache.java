// Stand-in for OkHttp Dns.SYSTEM as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package app.net;

public final class Cache {
    public static final Authenticator NO_CACHE = new Authenticator();

    private Cache() {
    }
}
