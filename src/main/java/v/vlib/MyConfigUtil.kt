/*
 * Builds a proxy configuration from one server entry. MyServerConfig carries the server's fields
 * and is Serializable, so it can travel inside an intent. getMyConfig turns it into a MyConfig by
 * filling a JSON template shipped in the app's assets.
 */
package v.vlib

import android.content.Context
import androidx.annotation.Keep
import co.talrolor.remrysh.pous.android.pro.R
import java.io.Serializable

class MyConfigUtil {
    @Keep
    data class MyServerConfig(
        val remark: String = "",
        val ip: String="",
        val port: Int=0,
        val userId: String=""


    ) : Serializable{
        val icon = R.mipmap.ic_country
        /**
         * Any failure, such as a missing asset or a read error, returns null instead of throwing.
         */
        fun getMyConfig(context: Context): MyConfig? {
            return runCatching {
                context.assets
                    .open("my_config.json")
                    .bufferedReader()
                    .use {
                        // fill the template's placeholders with this server's values
                        val content= it.readText()
                            .replace("testAddress", ip)
                            .replace("\"testPort\"",port.toString())
                            .replace("testId",userId)
                        // The port placeholder is replaced together with its quotes, so with port
                        // 443 the template's "testPort" becomes the bare JSON number 443, and
                        // address becomes ip:443.
                        MyConfig(content,"$ip:$port")
                    }
            }.getOrNull()
        }
    }
    @Keep
    class MyConfig(val content:String,val address:String)
}
