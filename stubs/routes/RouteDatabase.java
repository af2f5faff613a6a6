// Stand-in for OkHttp EventListener factory as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package routes;

public class RouteDatabase {
    public RouteDatabase(int kind, app.net.Authenticator listener) {
    }
}
