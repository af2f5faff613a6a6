// Stand-in for the Material PasswordToggleEndIconDelegate as ClickHandler kinds 10 and up name it.
package app.widget;

import android.widget.EditText;

public class PasswordField {
    public EditText editText;

    public void refresh() {
    }
}
