// Stand-in for the lifecycle ViewModelInitializer short name StartupTask kind 1 uses.
package f1;

public class f_2 {
    public f_2(Class modelClass) {
    }
}
