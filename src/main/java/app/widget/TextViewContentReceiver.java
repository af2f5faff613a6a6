package app.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import compat.ContentData;
import compat.ContentReceiver;
import compat.ReceivedContent;

/**
 * Inserts clipboard or dropped items into the TextView's Editable. The first item replaces the
 * selection, and each later item goes after a newline.
 */
public final class TextViewContentReceiver implements ContentReceiver {
    @Override
    public final ReceivedContent receiveContent(View view, ReceivedContent payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }

        // Payloads whose source is 2 are handed back unconsumed.
        if (payload.data.getSource() == 2) {
            return payload;
        }

        ContentData content = payload.data;
        ClipData clipData = content.getClip();
        int flags = content.getFlags();
        TextView tv = (TextView) view;
        Editable editable = (Editable) tv.getText();
        Context context = tv.getContext();
        boolean first = false;

        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            CharSequence text;

            // When flag bit 1 is set, text is inserted without styling, and toString drops any
            // spans.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                text = text instanceof Spanned ? text.toString() : text;
            } else {
                text = item.coerceToStyledText(context);
            }

            // Items that cannot be turned into text are skipped.
            if (text != null) {
                if (!first) {
                    int start = Selection.getSelectionStart(editable);
                    int end = Selection.getSelectionEnd(editable);
                    // The selection may be reversed or negative. The min/max pair with a 0 floor
                    // gives an ordered, valid range.
                    int startIndex = Math.max(0, Math.min(start, end));
                    int endIndex = Math.max(0, Math.max(start, end));
                    Selection.setSelection(editable, endIndex);
                    CharSequence clip = text;

                    editable.replace(startIndex, endIndex, clip);
                    first = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }

        // Returning null reports that all content was consumed.
        return null;
    }
}
