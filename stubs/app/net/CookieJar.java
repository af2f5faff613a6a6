// Stand-in for OkHttp CookieJar.NO_COOKIES as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package app.net;

public final class CookieJar {
    public static final Authenticator NO_COOKIES = new Authenticator();

    private CookieJar() {
    }
}
