// Stand-in for the gomobile runtime go.Seq (not served).
package go;

public abstract class Seq {
    private Seq() {
    }

    public static void setContext(Object context) {
    }
}
