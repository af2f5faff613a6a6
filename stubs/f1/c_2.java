// Stand-in for the lifecycle InitializerViewModelFactory short name StartupTask kind 1 uses.
package f1;

public class c_2 {
    public c_2(f_2... initializers) {
    }
}
