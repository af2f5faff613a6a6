// Stand-in for the Facebook SDK FeatureManager callback (not served); no-op.
package z3;

public interface p_2 {
    void h(boolean enabled);
}
