// Stand-in for the Facebook SDK FeatureManager (not served); no-op.
package z3;

public final class s_2 {
    public static boolean b(q_2 feature) {
        return false;
    }
}
