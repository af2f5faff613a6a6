/*
 * Implements drop-while over a flow collector, keeping its once-set pass-through flag in a
 * caller-supplied shared reference.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    val state: Ref.BooleanRef,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    // Drops values while the predicate holds, then passes everything through.
    override suspend fun emit(value: T) {
        if (state.element) {
            downstream.emit(value)
        } else {
            if (!predicate(value)) {
                // The flag is set before emitting, so later values skip the predicate even if this
                // emit throws.
                state.element = true
                downstream.emit(value)
            }
        }
    }
}
