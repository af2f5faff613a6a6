// Stand-in for OkHttp Dispatcher as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package requests;

public class Dispatcher {
}
