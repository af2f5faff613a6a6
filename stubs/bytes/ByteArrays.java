// Stand-in for OkHttp Util.EMPTY_BYTE_ARRAY as the copied OkHttpClient.Builder defaults (app/net/HttpClientConfig) name it.
package bytes;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
