// Stand-in for the Material ClearTextEndIconDelegate as ClickHandler kind 8 names it.
package app.widget;

import android.widget.EditText;

public class SearchField {
    public EditText editText;

    public void afterClear() {
    }
}
