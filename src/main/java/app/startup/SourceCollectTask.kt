/*
 * Stores a source list and hands it, with the caller's scope, to one static call.
 */
package app.startup

class SourceCollectTask(val sources: List<Any?>) {
    suspend fun run(scope: e0_2) {
        t8.e_2.b(h_2.a, sources, scope)
    }
}
