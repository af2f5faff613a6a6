// Stand-in for androidx.viewbinding.ViewBindings (not served): f is findChildViewById.
package a2;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
    }

    /** Finds the id among the root's descendants; the root itself is not matched. */
    public static <T extends View> T f(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
