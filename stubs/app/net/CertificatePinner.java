// Stand-in for OkHttp CertificatePinner as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package app.net;

public class CertificatePinner {
    public static final CertificatePinner DEFAULT = new CertificatePinner();
}
