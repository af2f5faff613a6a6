/*
 * Reacts to two broadcast actions by changing the shared AppState and then bringing MainActivity
 * to the front through a PendingIntent. Any other action, or a null intent, is ignored.
 */
package v.vlib

import android.app.ActivityOptions
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.core.AppContextProvider
import app.core.AppState
import app.core.ServiceState
import app.service.VpnState
import app.service.ApiCompat
import co.talrolor.remrysh.pous.android.pro.page.MainActivity

class MyReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Incremented on each send, so every PendingIntent gets its own request code.
         */
        private var requestCode = 200
        fun sendMainActivityIntent(){
            // On Android 14 and later the launch carries options from
            // ApiCompat.withBackgroundActivityStart. Earlier versions pass no options.
            PendingIntent.getActivity(
                AppContextProvider.app, requestCode++,
                Intent(AppContextProvider.app,MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
                        or PendingIntent.FLAG_UPDATE_CURRENT,
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ApiCompat.withBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle() else null
            ).send()
        }
    }
    override fun onReceive(context: Context, intent: Intent?) {
        when(intent?.action){
            "MSG_STATE_TO_CON"->{
                // An existing connection makes the connect request a no-op, and notifications and
                // state are left untouched.
                if (VpnState.isConnected.value==true){
                    return
                }
                (AppContextProvider.app.getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .cancelAll()
                AppState.state = ServiceState.CONNECT
                sendMainActivityIntent()
            }
            "MSG_STATE_ADD_TIME"->{
                // Only the NO state accepts an add-time request. In any other state the broadcast
                // is dropped without opening the activity.
                if (ServiceState.NO == AppState.state){
                    AppState.state = ServiceState.ADD
                    sendMainActivityIntent()
                }
            }
        }
    }
}
