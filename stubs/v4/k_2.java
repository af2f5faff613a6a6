// Stand-in for the Google datatransport SQLiteEventStore (not served).
package v4;

import android.database.Cursor;

public final class k_2 {
    private k_2() {
    }

    public static Object D(Cursor cursor, i_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
