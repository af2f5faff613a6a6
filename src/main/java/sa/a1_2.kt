/*
 * Defines an abstract node that is at once a disposable handle and a (Throwable?) -> Unit
 * callback, bound to a job object through the lateinit job field. Disposal reads the job's current
 * state. If that state is this very node, it is swapped out by compare-and-set. If it is some
 * other s0_2 with a non-null h(), the node instead swaps its own next link for an r_2 built from
 * its successor. Subclasses supply p(cause).
 */
package sa

import kotlinx.coroutines.DisposableHandle
import xa.k_2
import xa.r_2

abstract class a1_2 : k_2(), DisposableHandle, s0_2, (Throwable?) -> Unit {
    final override fun a(): Boolean = true

    // Removes this node from the job's state, or unlinks it from the job's node list
    final override fun dispose() {
        val jobSupport = job
        while (true) {
            val state = jobSupport.C()
            if (state !is a1_2) {
                if (state is s0_2 && state.h() != null) {
                    while (true) {
                        val next = l()
                        if (next is r_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        next as k_2
                        val removedUpdater = k_2.c
                        // The r_2 is cached on the successor through updater c, so a later pass
                        // reuses the one already stored.
                        var removed = removedUpdater.get(next) as r_2?
                        if (removed == null) {
                            removed = r_2(next)
                            removedUpdater.lazySet(next, removed)
                        }
                        do {
                            val nextUpdater = k_2.a
                            // If the CAS fails and the link still holds next, the loop retries.
                            // Otherwise the outer loop reads the successor again.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                next.j()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // A different a1_2 in the state means this node is not installed there, so there is
            // nothing to remove.
            if (state !== this) {
                return
            }
            do {
                val stateUpdater = f1_2.a
                // Replacing this node with z_2.j detaches it in one step. If another thread
                // changed the state first, the outer loop examines the new state.
                if (stateUpdater.compareAndSet(jobSupport, state, z_2.j)) {
                    return
                }
            } while (stateUpdater.get(jobSupport) === state)
        }
    }

    /**
     * Must be set before dispose(), getParent or toString, since lateinit throws otherwise.
     */
    lateinit var job: f1_2

    final override fun h(): i1_2? = null

    open fun getParent(): w0_2 = job

    final override fun toString(): String =
        "${this::class.java.simpleName}@${z_2.h(this)}" +
                "[job@${z_2.h(job)}]"

    abstract fun p(cause: Throwable?)
}
