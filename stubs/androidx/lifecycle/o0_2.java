// Stand-in for the SavedStateHandlesVM short name StartupTask kind 1 uses.
package androidx.lifecycle;

public class o0_2 {
}
