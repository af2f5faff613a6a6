package base

import app.base.BaseActivity
import app.base.resumeDelayTask
import kotlinx.coroutines.CoroutineScope

/**
 * Run in the activity's lifecycle scope on each resume: onReady after a short delay.
 */
class ResumeTask(private val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each resume launches a new task; the delay and onReady are in resumeDelayTask.
        resumeDelayTask(activity)
    }
}
