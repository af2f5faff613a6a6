package app.net;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

import bytes.ByteArrays;
import hostname.HostnameVerifier;
import intrinsics.Intrinsics;
import pool.ConnectionPool;
import requests.Dispatcher;
import routes.RouteDatabase;

/**
 * Holds the client defaults. Only followRedirects and the four int settings can change after
 * construction; every other field is fixed once the constructor returns.
 */
public final class HttpClientConfig {

    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final RouteDatabase routeDatabase;

    public boolean followRedirects;
    public final boolean followSslRedirects;
    public final boolean retryOnFailure;
    public final Authenticator cookieJar;
    public final Authenticator authenticator;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final Authenticator cache;

    public int connectTimeout;
    public int writeTimeout;
    public int readTimeout;
    public int retries;

    public HttpClientConfig() {
        this.dispatcher = new Dispatcher();
        // The pool and the route database get small integer arguments whose meaning is defined in
        // their own classes.
        this.connectionPool = new ConnectionPool(19);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();

        Authenticator none = Authenticator.NONE;
        byte[] emptyBytes = ByteArrays.EMPTY;
        this.routeDatabase = new RouteDatabase(21, none);

        this.followRedirects = true;
        this.followSslRedirects = true;
        this.retryOnFailure = true;

        this.cookieJar = CookieJar.NO_COOKIES;
        this.cache = Cache.NO_CACHE;

        this.authenticator = Authenticators.DEFAULT;
        // The proxy authenticator is the same object as the regular authenticator, so they cannot
        // behave differently.
        this.proxyAuthenticator = this.authenticator;

        SocketFactory socketFactory = SocketFactory.getDefault();
        // If getDefault() returns null, this check fails here, so the socketFactory field is never
        // null.
        Intrinsics.checkNotNullExpressionValue(socketFactory, "getDefault()");
        this.socketFactory = socketFactory;

        this.connectionSpecs = Protocols.DEFAULT_SPECS;
        this.protocols = Protocols.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = HostnameVerifier.DEFAULT;
        this.certificatePinner = CertificatePinner.DEFAULT;

        // The three timeouts start at 10000 each. retries is never set here, so it starts at the
        // int default of 0.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
