package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that hands failures from upstream to handler together with the downstream
 * collector, so the handler can still emit.
 */
class SafeCollector<T>(
    val upstream: Flow<T>,
    val handler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(downstream: FlowCollector<T>) {
        // Only upstream failures come back here; downstream failures are rethrown.
        val error = upstream.catchImpl(downstream)
        // A null result means upstream completed normally, so handler never runs.
        if (error != null) {
            handler(downstream, error)
        }
    }
}
