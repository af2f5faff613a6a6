// Stand-in for kotlinx.coroutines.flow catchImpl (internal in kotlinx) that SafeCollector.kt calls: collects upstream into the collector and returns an upstream failure (downstream failures are rethrown), or null.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<T>.catchImpl(collector: FlowCollector<T>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        if (e === fromDownstream) {
            throw e
        }
        return e
    }
    return null
}
