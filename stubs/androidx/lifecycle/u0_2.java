// Stand-in for the ViewModelStoreOwner short name StartupTask kind 1 uses.
package androidx.lifecycle;

public interface u0_2 {
}
