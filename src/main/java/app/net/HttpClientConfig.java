/*
 * Holds OkHTTP client settings, with each field set by the constructor to a stock OkHttp object: a
 * new dispatcher and connection pool, empty interceptor lists, a no-op event listener, no cookies,
 * system DNS, no authentication, the default socket factory, OkHttp's default connection specs and
 * protocols, its hostname verifier and the default certificate pinner. Only followRedirects and
 * the four int fields can be changed after construction; every other field is final.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.internal.tls.OkHostnameVerifier;

public final class HttpClientConfig {

    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    /**
     * Raw, mutable lists that start empty, so elements can be added after construction even though
     * the field is final.
     */
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final EventListener.Factory eventListenerFactory;

    public boolean followRedirects;
    public final boolean followSslRedirects;
    public final boolean retryOnFailure;
    public final CookieJar cookieJar;
    public final Authenticator authenticator;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final Dns dns;

    public int connectTimeout;
    public int writeTimeout;
    public int readTimeout;
    /**
     * The constructor never assigns retries, so it starts at Java's default of 0.
     */
    public int retries;

    public HttpClientConfig() {
        this.dispatcher = new Dispatcher();
        this.connectionPool = new ConnectionPool();
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();

        EventListener none = EventListener.NONE;
        // Wraps the single NONE listener in a factory, so every call gets that same listener back.
        this.eventListenerFactory = Util.asFactory(none);

        this.followRedirects = true;
        this.followSslRedirects = true;
        this.retryOnFailure = true;

        this.cookieJar = CookieJar.NO_COOKIES;
        this.dns = Dns.SYSTEM;

        this.authenticator = Authenticator.NONE;
        // Both fields point to the same Authenticator.NONE object.
        this.proxyAuthenticator = this.authenticator;

        SocketFactory socketFactory = SocketFactory.getDefault();
        // Throws at once if getDefault() returns null, instead of storing a null factory.
        Intrinsics.checkNotNullExpressionValue(socketFactory, "getDefault()");
        this.socketFactory = socketFactory;

        this.connectionSpecs = OkHttpClient.Companion.getDEFAULT_CONNECTION_SPECS$okhttp();
        this.protocols = OkHttpClient.Companion.getDEFAULT_PROTOCOLS$okhttp();
        this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
        this.certificatePinner = CertificatePinner.DEFAULT;

        // The three timeouts start at 10000 each.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
