package app.base

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

suspend fun resumeDelayTask(activity: BaseActivity) {
    // delay is cancellable, so a cancelled caller never reaches onReady.
    delay(200)
    // Only continue if the activity is still resumed after the delay
    if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
        activity.onReady()
    }
}
