package app.data

import app.base.LoadListener
import co.talrolor.remrysh.pous.android.pro.MainApp
import co.talrolor.remrysh.pous.android.pro.util.AppsUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Startup job run on IO: loads the installed apps and hands them to the listener on the main
 * thread. The continuation argument is unused.
 */
class ServerLoadTask(
    private val app: MainApp,
    private val listener: LoadListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apps = AppsUtil.getInstalledApps(app)
        withContext(Dispatchers.Main) {
            listener.onLoaded(apps)
        }
    }
}
