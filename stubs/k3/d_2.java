// Stand-in for the Facebook SDK request callback (not served); no-op.
package k3;

public class d_2 {
    public d_2(int kind, Object target) {
    }
}
