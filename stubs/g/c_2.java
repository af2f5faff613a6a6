// Stand-in for a short name two merged library classes share: ViewModelProvider (StartupTask kind 1) and the datatransport TransportContext builder (ActionDispatcher.apply).
package g;

import androidx.lifecycle.ViewModelStoreOwner;

public class c_2 {
    public byte[] c;

    public c_2() {
    }

    public c_2(ViewModelStoreOwner owner, f1.c_2 factory) {
    }

    public Object l(Class modelClass, String key) {
        // Null here, unlike ViewModelProvider, which creates the model when it is missing.
        return null;
    }

    public void J(String backendName) {
    }

    public void K(Object priority) {
    }

    public Object i() {
        return null;
    }
}
