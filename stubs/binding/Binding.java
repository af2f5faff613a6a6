// Stand-in for androidx.viewbinding.ViewBinding (not served).
package binding;

import android.view.View;

public interface Binding {
    View getRoot();
}
