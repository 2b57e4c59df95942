/*
 * Routes drag events through a tree of d_2 nodes, remembering in n the descendant currently under
 * the pointer. D0 first re-tests the previous target against the pointer's x and y, and otherwise
 * does a depth-first search for the first descendant hit. As the target changes, D0 calls C0 on
 * the node it leaves and B0 then D0 on the node newly hit. A0 and y0 pass the event to every node
 * f.C visits, while B0, C0, E0 and z0 forward only to the current target.
 */
package a0

import Nf.g_2
import Y.k_2
import android.view.DragEvent
import app.dispatch2.i
import t0.f
import t0.j0_2
import t0.k0_2
import t0.l_2
import t0.m_2

class d_2 : k_2(), k0_2, l_2 {

    // Descendant node currently under the drag position
    @JvmField
    var n: d_2? = null

    /**
     * Checks a_3.m rather than this node's own m, then clears n afterwards so the next D0 starts
     * without a target.
     */
    fun A0(event: i) {
        if (!a_3.m) {
            return
        }
        f.C(this) { child ->
            (child as d_2).A0(event)
            j0_2.ContinueTraversal
        }
        n = null
    }

    fun B0(event: i) {
        n?.B0(event)
    }

    /**
     * Forwards to the target and then drops it, so a later D0 must find a target again.
     */
    fun C0(event: i) {
        n?.C0(event)
        n = null
    }

    fun D0(event: i) {
        val n = this.n
        // Keeping the old target whenever g_2.k still reports a hit at the pointer position avoids
        // the subtree search below.
        val target: d_2? = if (n != null && (event.b as DragEvent).let { g_2.k(n, m3.a_2.f(it.x, it.y)) }) {
            n
        } else {
            val root = a_3
            val attached = root.m
            if (attached) {
                var found: d_2? = null
                // Only nodes whose o() equals this key are offered to visit, and d_2 itself
                // returns c_2.a from o().
                val key = c_2.a
                val visit: (k0_2) -> j0_2 = { child ->
                    val dragEvent = event.b as DragEvent
                    if (g_2.k(child as d_2, m3.a_2.f(dragEvent.x, dragEvent.y))) {
                        found = child
                        // The walk stops at the first hit, so where nodes overlap the one reached
                        // first in walk order wins.
                        j0_2.CancelTraversal
                    } else {
                        j0_2.ContinueTraversal
                    }
                }
                if (!attached) {
                    throw IllegalStateException("visitSubtreeIf called on an unattached node")
                }
                // Depth-first walk over the descendants that carry this node kind
                val stack = O.f<k_2>(arrayOfNulls<k_2>(16))
                val child = root.f_2
                // The stack is seeded from root.f_2 when present, otherwise by f.b from the root.
                if (child == null) {
                    f.b(stack, root)
                } else {
                    stack.c(child)
                }
                traversal@ while (stack.l()) {
                    val branch = stack.n(stack.c - 1) as k_2
                    // A branch whose d lacks bit 0x40000 has its chain skipped, though it is still
                    // handed to f.b afterwards.
                    if ((branch.d and 0x40000) != 0) {
                        var current: k_2? = branch
                        while (current != null) {
                            if ((current.c and 0x40000) != 0) {
                                var candidate: k_2? = current
                                var pending: O.f<k_2>? = null
                                while (candidate != null) {
                                    if (candidate is k0_2) {
                                        val action = if (key == candidate.o()) {
                                            visit(candidate)
                                        } else {
                                            j0_2.ContinueTraversal
                                        }
                                        if (action == j0_2.CancelTraversal) {
                                            break@traversal
                                        }
                                        if (action == j0_2.SkipSubtreeAndContinueTraversal) {
                                            continue@traversal
                                        }
                                    } else if ((candidate.c and 0x40000) != 0 && candidate is m_2) {
                                        var delegate = candidate.o
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x40000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = O.f<k_2>(arrayOfNulls<k_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        pending.c(candidate)
                                                        candidate = null
                                                    }
                                                    pending.c(delegate)
                                                }
                                            }
                                            delegate = delegate.f_2
                                        }
                                        if (count == 1) {
                                            // Exactly one flagged delegate means candidate already
                                            // points at it, so the loop re-examines it without
                                            // popping pending.
                                            continue
                                        }
                                    }
                                    candidate = f.f(pending)
                                }
                            }
                            current = current.f_2
                        }
                    }
                    f.b(stack, branch)
                }
                found
            } else {
                null
            }
        }
        // A new target gets B0 then D0, a lost target gets C0, a switch sends C0 to the old node
        // before B0 and D0 to the new one, and an unchanged target gets only D0.
        if (target != null && n == null) {
            target.B0(event)
            target.D0(event)
        } else if (target == null && n != null) {
            n.C0(event)
        } else if (target != n) {
            if (n != null) {
                n.C0(event)
            }
            if (target != null) {
                target.B0(event)
                target.D0(event)
            }
        } else if (target != null) {
            target.D0(event)
        }
        this.n = target
    }

    fun E0(event: i) {
        n?.E0(event)
    }

    override fun o(): Any = c_2.a

    /**
     * Clearing the target here stops later forwarded calls from reaching a stale node.
     */
    override fun s0() {
        n = null
    }

    /**
     * The child's y0 is evaluated before the OR, so every visited node sees the event even after
     * one returns true, and the result is true if any accepted.
     */
    fun y0(event: i): Boolean {
        if (!m) {
            return false
        }
        var accepted = false
        f.C(this) { child ->
            accepted = (child as d_2).y0(event) || accepted
            j0_2.ContinueTraversal
        }
        return accepted
    }

    /**
     * Without a target the answer is false.
     */
    fun z0(event: i): Boolean =
        n?.z0(event) ?: false
}
