package json;

import android.os.Build;

import app.core.AppContextProvider;
import app.core.AppPrefs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the common fields every report to the report server starts with; the caller adds its
 * one event object and hands the result to AdsHolder.report.
 */
public final class JsonUtil {
    /**
     * The advertising id, filled by AdIdFetcher at start-up; empty until then or when there is none.
     */
    public static String advertisingId = "";

    private JsonUtil() {
    }

    /**
     * Each call builds a fresh object, so adding an event to it leaves other reports untouched.
     */
    public static JSONObject create() throws JSONException {
        JSONObject root = new JSONObject();
        root.put("package", AppContextProvider.getContext().getPackageName());
        root.put("user_id", AppPrefs.userId());
        root.put("gaid", advertisingId);
        // This is the release string shown to users, not the API level.
        root.put("os", Build.VERSION.RELEASE);
        return root;
    }
}
