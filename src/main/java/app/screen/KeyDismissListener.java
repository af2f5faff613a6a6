/*
 * Dialog key listener whose answer does not depend on `kind`: all three branches return the same
 * result. Key code 4 gives true; any other key gives false, leaving it to the dialog's default
 * handling.
 */
package app.screen;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public KeyDismissListener(int kind) {
        super();
        this.kind = kind;
    }

    // Swallows the back key (key code 4) so the dialog cannot be dismissed with it.
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int kind = this.kind;
        // The key action is not checked, so both the press and the release of the back key are
        // consumed.
        boolean consumed = keyCode == 4;

        switch (kind) {
            case 0 :
                return !consumed ? false : true;
            case 1 : {
                return !consumed ? false : true;
            }
            default : {
                return !consumed ? false : true;
            }
        }
    }

}
