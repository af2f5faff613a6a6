// Stand-in for ViewCompat's view map as ListViewAutoScroller names it.
package compat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
