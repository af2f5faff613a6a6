// Stand-in for the Facebook SDK InstrumentData (not served); no-op.
package b4;

public class c_2 {
    public boolean a() {
        return false;
    }
}
