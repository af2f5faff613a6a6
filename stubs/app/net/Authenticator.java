// Stand-in for OkHttp Authenticator/CookieJar/Dns/EventListener (one type there) as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package app.net;

public class Authenticator {
    public static final Authenticator NONE = new Authenticator();
}
