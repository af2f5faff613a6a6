// Stand-in for OkHttp ConnectionPool as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package pool;

public class ConnectionPool {
    public ConnectionPool(int kind) {
    }
}
