// Stand-in for the library action AppEventListener kind 3 posts (unidentified).
package ui;

import java.util.List;

public class IndexedAction {
    public IndexedAction(Integer id, int kind, List items) {
    }
}
