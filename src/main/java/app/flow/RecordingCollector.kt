package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a collector so that any exception thrown while emitting is recorded before it propagates.
 */
class RecordingCollector<T>(
    val upstream: FlowCollector<T>,
    val errorHolder: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            // Remember the failure so it can be told apart from upstream errors.
            errorHolder.element = e
            // The exception is rethrown unchanged, so callers still see the original failure after
            // it has been recorded.
            throw e
        }
    }
}
