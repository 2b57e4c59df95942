/*
 * Acts as a zero-argument function whose behaviour is chosen by caseIndex when it is built; every
 * case except 8 first casts payload to the type that case expects. Many cases pass a host and a
 * view-model class to the same u0_2.D().b chain, several hand payload back after a type check, and
 * a few run longer passes over node sets held by the payload. No state is kept between calls:
 * every invoke() repeats the cast and the work, so a payload that does not match its caseIndex
 * fails with ClassCastException on each call.
 */
package feature.subscription

import K4.u0_2
import about.AboutViewModel
import af.A1_2
import app.childage.AgeOnboardingViewModel
import androidx.lifecycle.X_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.k0_2
import com.zenladex.feature.about.AboutFragment
import com.zenladex.feature.onboarding.screen_child_age.OnboardingChildAgeFragment
import com.zenladex.feature.onboarding.screen_download_reason.OnboardingDownloadReasonFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities.ScreenPersonalizedDalbeTixFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_age.ScreenPersonalizedChildAgeFragment
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment
import com.zenladex.feature.paywall.screen_offer_annual_paywall.OfferAnnualPaywallFragment
import gg.B_2
import gg.C0_2
import gg.D_2
import gg.E_2
import offerpaywall.OfferAnnualPaywallViewModel
import onboardinghost.OnboardingHost
import app.onboarding11.OnboardingState
import app.onboarding.welcome.OnboardingWelcomeViewModel
import app.settings2.ParentalGateViewModel
import paywall.PaywallHost
import paywall.PaywallViewModel
import app.dalbetix.PersonalizedActivitiesViewModel
import r0.Y_2
import settingshost.SettingsHost
import app.survey.state.SurveyViewModel

class DashboardDependencyLambda(
    private val payload: Any?,
    private val caseIndex: Int,
) : () -> Any? {
    /**
     * Values 0 to 28 pick a named case; any other value, negatives included, runs the else branch,
     * which needs payload to be an s0.c_2.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Returns what a gives back for the SettingsHost, a null second argument and the
            // view-model class; cases 2, 7, 9, 12, 14, 20, 22, 25 and 28 have the same shape with
            // other hosts and classes.
            0 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as SettingsHost, null, ManageSubscriptionViewModel::class)

            // Returns payload itself, since the cast only checks its type; cases 11, 13, 19, 21,
            // 24 and 27 do the same for other fragment classes.
            1 -> payload as ParentalGateBirthdayFragment
            2 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as OnboardingHost, null, ParentalGateViewModel::class)

            // The template calls the payload's toString(); the cast converts nothing but rejects
            // any payload that is not an Xg.a_2.
            3 -> "| >> parameters ${payload as Xg.a_2} "
            // A new A1_2 is built around payload and a fresh X_2 on every call; r gets the a0_2
            // class and a fixed key, and its result is cast back to a0_2.
            4 -> A1_2(payload as k0_2, X_2()).r(a0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as a0_2
            5 -> {
                // Applies pending focus-property and focus-event invalidations to the affected focus targets.
                val manager = payload as A4.H_2
                // These casts do not copy: focusTargets, manager.e and manager.d are the manager's
                // own sets, so the adds and clears below change the manager directly.
                val focusTargets = manager.c as LinkedHashSet<c0.n_2>
                // Phase one: for each attached node in manager.e (m true), every c0.n_2 it reaches
                // goes into focusTargets; detached nodes are skipped.
                val propertiesIterator = (manager.e as LinkedHashSet<*>).iterator()
                while (propertiesIterator.hasNext()) {
                    val propertiesNode = (propertiesIterator.next() as c0.i) as Y.k_2
                    val self = propertiesNode.a_3
                    if (self.m) {
                        var branches: O.f<Y.k_2>? = null
                        var node: Y.k_2? = self
                        // The node itself is walked first: a c0.n_2 is collected, while a t0.m_2
                        // whose c has the 0x400 bit is replaced by those of its delegates, from o
                        // along f_2, that also have the bit.
                        while (node != null) {
                            if (node is c0.n_2) {
                                focusTargets.add(node)
                            } else if ((node.c and 0x400) != 0 && node is t0.m_2) {
                                var delegate: Y.k_2? = node.o
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 0x400) != 0) {
                                        // Example: delegates A (bit set), B (bit clear), C (bit
                                        // set) make node A at count 1, then at count 2 both A and
                                        // C go into branches and node becomes null; with only A
                                        // set, count stays 1 and the loop re-checks A itself.
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = O.f(arrayOfNulls<Y.k_2>(16))
                                            }
                                            if (node != null) {
                                                branches.c(node)
                                                node = null
                                            }
                                            branches.c(delegate)
                                        }
                                    }
                                    delegate = delegate.f_2
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // When no delegate fan-out happened, branches is still null here and
                            // is passed as is; the walk ends once this returns null.
                            node = t0.f.f(branches)
                        }
                        val root = propertiesNode.a_3
                        if (!root.m) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // Second walk, over the descendants: stack starts with root.f_2 when
                        // present, otherwise t0.f.b(stack, root) fills it, and the loop runs while
                        // stack.l() is true.
                        val stack = O.f(arrayOfNulls<Y.k_2>(16))
                        val firstChild = root.f_2
                        if (firstChild == null) {
                            t0.f.b(stack, root)
                        } else {
                            stack.c(firstChild)
                        }
                        while (stack.l()) {
                            val removed = stack.n(stack.c - 1)
                            // An entry whose d lacks the 0x400 bit is not scanned itself; it is
                            // handed to t0.f.b with stack instead.
                            if ((removed.d and 0x400) == 0) {
                                t0.f.b(stack, removed)
                                continue
                            }
                            // The entry and its f_2 siblings are scanned; the first whose c has
                            // the 0x400 bit is walked with the same delegate rules as above, and
                            // the break then ends this sibling scan, so later siblings in that
                            // chain are not reached from here.
                            var child: Y.k_2? = removed
                            while (child != null) {
                                if ((child.c and 0x400) != 0) {
                                    var nested: O.f<Y.k_2>? = null
                                    while (child != null) {
                                        if (child is c0.n_2) {
                                            focusTargets.add(child)
                                        } else if ((child.c and 0x400) != 0 && child is t0.m_2) {
                                            var delegate: Y.k_2? = child.o
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.c and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        child = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = O.f(arrayOfNulls<Y.k_2>(16))
                                                        }
                                                        if (child != null) {
                                                            nested.c(child)
                                                            child = null
                                                        }
                                                        nested.c(delegate)
                                                    }
                                                }
                                                delegate = delegate.f_2
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        child = t0.f.f(nested)
                                    }
                                    break
                                }
                                child = child.f_2
                            }
                        }
                    }
                }

                // Clearing manager.e here, before the event phase, means its emptiness check at
                // the end fails only if something is added during the later steps.
                val pendingProperties = manager.e as LinkedHashSet<*>
                pendingProperties.clear()

                // Holds targets from focusTargets that some event node reaches; these are passed
                // to a.a_2.S in phase three even when their state is unchanged.
                val changedTargets: MutableSet<c0.n_2> = LinkedHashSet()
                val events = manager.d as LinkedHashSet<c0.c_2>

                // Phase two: each event node in manager.d gets a new state through x, unless one
                // of the targets it reaches is already in focusTargets.
                for (eventNode in events) {
                    val eventModifierNode = eventNode as Y.k_2
                    val self = eventModifierNode.a_3
                    var focusState: c0.m_2 = c0.m_2.Inactive
                    // A detached event node is sent Inactive at once, with no walk.
                    if (!self.m) {
                        eventNode.x(focusState)
                        continue
                    }

                    var requiresUpdate = true
                    var focusTarget: c0.n_2? = null
                    var branches: O.f<Y.k_2>? = null
                    // Set once a second c0.n_2 is met; focusTarget always holds the last one met.
                    var hasMultipleTargets = false
                    var node: Y.k_2? = self
                    while (node != null) {
                        if (node is c0.n_2) {
                            if (focusTarget != null) {
                                hasMultipleTargets = true
                            }
                            // A target already in focusTargets is recorded in changedTargets and
                            // cancels the x call for this event node.
                            if (focusTargets.contains(node)) {
                                changedTargets.add(node)
                                requiresUpdate = false
                            }
                            focusTarget = node
                        } else if ((node.c and 0x400) != 0 && node is t0.m_2) {
                            var delegate: Y.k_2? = node.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = O.f(arrayOfNulls<Y.k_2>(16))
                                        }
                                        if (node != null) {
                                            branches.c(node)
                                            node = null
                                        }
                                        branches.c(delegate)
                                    }
                                }
                                delegate = delegate.f_2
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        node = t0.f.f(branches)
                    }
                    val root = eventModifierNode.a_3
                    if (!root.m) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // Same descendant walk as in phase one, applying the target bookkeeping above
                    // to each c0.n_2 it reaches.
                    val stack = O.f(arrayOfNulls<Y.k_2>(16))
                    val firstChild = root.f_2
                    if (firstChild == null) {
                        t0.f.b(stack, root)
                    } else {
                        stack.c(firstChild)
                    }
                    while (stack.l()) {
                        val removed = stack.n(stack.c - 1)
                        if ((removed.d and 0x400) == 0) {
                            t0.f.b(stack, removed)
                        } else {
                            var child: Y.k_2? = removed
                            while (child != null) {
                                if ((child.c and 0x400) != 0) {
                                    var nested: O.f<Y.k_2>? = null
                                    while (child != null) {
                                        if (child is c0.n_2) {
                                            if (focusTarget != null) {
                                                hasMultipleTargets = true
                                            }
                                            if (focusTargets.contains(child)) {
                                                changedTargets.add(child)
                                                requiresUpdate = false
                                            }
                                            focusTarget = child
                                        } else if ((child.c and 0x400) != 0 && child is t0.m_2) {
                                            var delegate: Y.k_2? = child.o
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.c and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        child = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = O.f(arrayOfNulls<Y.k_2>(16))
                                                        }
                                                        if (child != null) {
                                                            nested.c(child)
                                                            child = null
                                                        }
                                                        nested.c(delegate)
                                                    }
                                                }
                                                delegate = delegate.f_2
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        child = t0.f.f(nested)
                                    }
                                    break
                                }
                                child = child.f_2
                            }
                        }
                    }

                    // Example: two targets reached, none pending, take the state from
                    // a.a_2.D(eventNode); a single target gives its z0(); none leaves Inactive.
                    if (requiresUpdate) {
                        if (hasMultipleTargets) {
                            focusState = a.a_2.D(eventNode)
                        } else if (focusTarget != null) {
                            focusState = focusTarget.z0()
                        }
                        eventNode.x(focusState)
                    }
                }

                // Cleared after the loop rather than inside it, because the for loop iterates over
                // this same set and changing it mid-iteration would throw
                // ConcurrentModificationException.
                events.clear()

                // Phase three: each attached target is refreshed with A0, and a.a_2.S follows when
                // z0() differs from before A0 or when an event node reached it; an unchanged
                // target not in changedTargets is skipped.
                for (target in focusTargets) {
                    if (target.m) {
                        val previousState = target.z0()
                        target.A0()
                        if (previousState == target.z0() && !changedTargets.contains(target)) {
                            continue
                        }
                        a.a_2.S(target)
                    }
                }

                focusTargets.clear()
                changedTargets.clear()

                // Every set was cleared above, so any entry found here was added after its own
                // clear.
                if (!pendingProperties.isEmpty()) {
                    throw IllegalStateException("Unprocessed FocusProperties nodes")
                }
                if (!events.isEmpty()) {
                    throw IllegalStateException("Unprocessed FocusEvent nodes")
                }
                if (!focusTargets.isEmpty()) {
                    throw IllegalStateException("Unprocessed FocusTarget nodes")
                }
                Unit
            }

            // Returns Unit rather than whatever y0() gives back.
            6 -> {
                (payload as c0.n_2).y0()
                Unit
            }
            7 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as OnboardingHost, null, OnboardingWelcomeViewModel::class)

            8 -> payload
            9 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as PaywallHost, null, PaywallViewModel::class)

            10 -> {
                (payload as i0.H_2).run {
                    // i.f receives i.e() + 1 only when l equals i.e(): with l = 3 and i.e() = 3 it
                    // gets 4, while l = 2 makes no f call.
                    if (l == i.e()) {
                        i.f(i.e() + 1)
                    }
                }
            }

            11 -> payload as OnboardingChildAgeFragment
            12 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as OnboardingHost, null, SurveyViewModel::class)

            13 -> payload as ScreenPersonalizedDalbeTixFragment
            14 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as OnboardingHost, null, PersonalizedActivitiesViewModel::class)

            // Each O call is made on the result of the previous one, so the payload's a_3 comes
            // after the C0_2 and G0.t_2 pair and before the D_2 built from a fixed name.
            15 -> S5.u_2.O(C0_2(null), G0.t_2(B_2.a, 1))
                .O((payload as lf.e_2).a_3)
                .O(D_2("ktor-okhttp-context"))

            // Both casts must succeed, so payload has to be a wf.d_2 that is also a wf.c_2.
            16 -> ((payload as wf.d_2) as wf.c_2).d()
            17 -> (payload as A1_2).c as E_2
            18 -> (payload as n0.f).y0()
            19 -> payload as OfferAnnualPaywallFragment
            20 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as PaywallHost, null, OfferAnnualPaywallViewModel::class)

            21 -> payload as OnboardingDownloadReasonFragment
            22 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as OnboardingHost, null, OnboardingState::class)

            23 -> (payload as of.n_2).c
            24 -> payload as ScreenPersonalizedChildAgeFragment
            25 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as OnboardingHost, null, AgeOnboardingViewModel::class)

            26 -> {
                // Example: e.n = 2 against a count of 3 read through e.a.o() sets d = true on
                // every value in e.f and, when e.a.w.d is false, calls Q(e.a, false, 3); equal
                // numbers do nothing.
                val e = (payload as Y_2).a()
                val cSize = (e.a.o() as O.c_2<*>).a.c
                if (e.n != cSize) {
                    e.f.forEach { it.value.d = true }
                    if (!e.a.w.d) {
                        androidx.compose.ui.node.a_2.Q(e.a, false, 3)
                    }
                }
                Unit
            }

            27 -> payload as AboutFragment
            28 -> (u0_2.D().b as Zg.a_2).b
                .a(payload as SettingsHost, null, AboutViewModel::class)

            else -> {
                val manager = payload as s0.c_2
                // f_2 is reset to false before either list pair is processed.
                manager.f_2 = false

                // Being a HashSet, a t0.c_2 present more than once still appears once, so A0 runs
                // only once for it at the end.
                val set = HashSet<t0.c_2>()

                val layoutNodes = manager.d
                val layoutNodeCount = layoutNodes.c
                val layoutNodeKeys = manager.e
                // The guard is needed because the do-while body runs before its test, so with a
                // count of 0 it would still read items[0].
                if (layoutNodeCount > 0) {
                    val items = layoutNodes.a
                    var index = 0
                    do {
                        val layoutNode = items[index] as androidx.compose.ui.node.a_2
                        // Keys are read at the same index as the nodes, so manager.e must stay
                        // aligned with manager.d and hold at least layoutNodeCount entries.
                        val value = layoutNodeKeys.a[index] as s0.e_2
                        val head = layoutNode.v.f_2 as Y.k_2
                        // Only attached heads (m true) are passed to s0.c_2.b; others are skipped.
                        if (head.m) {
                            s0.c_2.b(head, value, set)
                        }
                    } while (++index < layoutNodeCount)
                }

                // g() is called on both lists only after the loop has read every entry.
                layoutNodes.g()
                layoutNodeKeys.g()

                val nodeCoordinators = manager.b
                val coordinatorCount = nodeCoordinators.c
                val coordinatorKeys = manager.c
                if (coordinatorCount > 0) {
                    val items = nodeCoordinators.a
                    var index = 0
                    do {
                        // Same pairing as above: manager.c is read at the index of manager.b, and
                        // only attached entries are passed on.
                        val nodeCoordinator: Y.k_2 = items[index] as t0.c_2
                        val value = coordinatorKeys.a[index] as s0.e_2
                        if (nodeCoordinator.m) {
                            s0.c_2.b(nodeCoordinator, value, set)
                        }
                    } while (++index < coordinatorCount)
                }

                nodeCoordinators.g()
                coordinatorKeys.g()

                // Runs last, after both list pairs have been walked and had g() called.
                for (focusTargetNode in set) {
                    focusTargetNode.A0()
                }
                Unit
            }
        }
    }
}
