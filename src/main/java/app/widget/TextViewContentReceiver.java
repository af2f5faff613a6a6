/*
 * Handles pasted or inserted content for a TextView whose text is Editable. The first text item
 * replaces the selection, and each further item is added at the selection end after a newline.
 * Content from the input method is returned untouched. Any other payload is consumed and null is
 * returned, which reports that nothing is left over.
 */
package app.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class TextViewContentReceiver implements OnReceiveContentListener {
    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        // Level 3 is Log.DEBUG, so the payload is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }

        // Source 2 is SOURCE_INPUT_METHOD. Returning the payload leaves it for other handling.
        if (payload.getSource() == 2) {
            return payload;
        }

        ClipData clipData = payload.getClip();
        int flags = payload.getFlags();
        TextView tv = (TextView) view;
        Editable editable = (Editable) tv.getText();
        Context context = tv.getContext();
        boolean insertedFirst = false;

        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            CharSequence text;

            // Flag bit 1 is FLAG_CONVERT_TO_PLAIN_TEXT. Converting to String drops any spans.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                text = text instanceof Spanned ? text.toString() : text;
            } else {
                text = item.coerceToStyledText(context);
            }

            // Items with no text are skipped and do not count as the first insert.
            if (text != null) {
                if (!insertedFirst) {
                    int start = Selection.getSelectionStart(editable);
                    int end = Selection.getSelectionEnd(editable);
                    // min and max order the two ends, so a backwards selection works. max(0, ...)
                    // turns the -1 reported when there is no selection into 0.
                    int startIndex = Math.max(0, Math.min(start, end));
                    int endIndex = Math.max(0, Math.max(start, end));
                    Selection.setSelection(editable, endIndex);
                    editable.replace(startIndex, endIndex, text);
                    insertedFirst = true;
                } else {
                    // Later items are placed at the current selection end, each preceded by a
                    // newline.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }

        return null;
    }
}
