// Stand-in for OkHttp OkHostnameVerifier as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package hostname;

public class HostnameVerifier {
    public static final HostnameVerifier DEFAULT = new HostnameVerifier();
}
