// Stand-in for the Facebook SDK request callback (not served); no-op.
package n3;

public class c_2 {
    public c_2(int kind) {
    }
}
