package app.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Messages between the app and the VPN service: a broadcast to this app's own package with the
 * message code under "key" and its text under "content".
 */
public abstract class MessageUtil {
    public static void send(Context context, String action, int what, String content) {
        try {
            Intent intent = new Intent(action);
            // Setting the package makes the broadcast explicit, so only receivers in this app get
            // it.
            intent.setPackage(context.getPackageName());
            intent.putExtra("key", what);
            intent.putExtra("content", content);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            // A failed send is only logged; the caller is not told.
            Log.e("MessageUtil", "send", e);
        }
    }

    /**
     * Sends to the app side, the receiver of the service's status codes.
     */
    public static void sendMessage(Context context, int what, String content) {
        send(context, "com.v2ray.ang.action.activity", what, content);
    }
}
