/*
 * A zero-argument function whose caseIndex chooses one body over the captured values primary,
 * secondary and extra. Most cases follow one pattern: a fragment is read from secondary's b field
 * and its e() result taken, c() and Nf.g_2.B are taken from the fragment in primary, and these go
 * with a case-specific class token, a null and extra into fh.d_2.e0. Case 2 computes a region for
 * a node and offsets it by its container's position. Case 20 runs a placement pass over layout
 * children. Case 22 detaches listeners from a view. Case 25 builds a message about a field given
 * two conflicting values. Every case casts its captured values, so a caseIndex paired with values
 * of the wrong types fails with a cast exception when invoked.
 */
package app.ui.functions

import C.S_2
import F9.W_2
import K1.Q_2
import android.view.View
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment
import com.zenladex.feature.authentication.register.RegisterAuthenticationFragment
import com.zenladex.feature.zalviza_area.screen_quaridex_form.ScreenQuaridexFormFragment
import com.zenladex.feature.onboarding.screen_child_age.OnboardingChildAgeFragment
import com.zenladex.feature.onboarding.screen_download_reason.OnboardingDownloadReasonFragment
import com.zenladex.feature.onboarding.screen_email.OnboardingEmailFragment
import com.zenladex.feature.onboarding.screen_explainer.OnboardingExplainerFragment
import com.zenladex.feature.onboarding.screen_promo_codes.ScreenPromoCodeFragment
import com.zenladex.feature.onboarding.screen_referral_source.OnboardingReferralSourceFragment
import com.zenladex.feature.onboarding.screen_testimony.OnboardingTestimonyFragment
import com.zenladex.feature.onboarding.screen_webview.OnboardingWebviewFragment
import com.zenladex.feature.onboarding.screen_welcome.OnboardingWelcomeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities.ScreenPersonalizedDalbeTixFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_age.ScreenPersonalizedChildAgeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_explainer.ScreenPersonalizedTalsaTraFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_learning.ScreenPersonalizedMelreRixFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_name.ScreenPersonalizedChildNameFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_family_support.ScreenPersonalizedFamilySupportFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_progress_animation.ScreenPersonalizedProgressAnimationFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_welcome.ScreenPersonalizedWelcomeFragment
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment
import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment
import com.zenladex.feature.paywall.screen_offer_annual_paywall.OfferAnnualPaywallFragment
import com.zenladex.feature.paywall.screen_seven_steps_paywall.ScreenSevenStepsPaywallFragment

// Shared lambda body; caseIndex selects which of the merged lambdas runs.
class ScreenBindingLambda(
	val primary: Any?,
	val secondary: Any?,
	val extra: Any?,
	val caseIndex: Int
): kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
	/**
	 * Fixes caseIndex at 2 and stores the node, local and rect producer in the order case 2 reads
	 * them back: primary, secondary, extra.
	 */
	constructor(node: D.l_2, local: r0.s_2, rectProducer: () -> Any?) : this(node, local, rectProducer, 2)

	/**
	 * The unchecked cast is extra as () -> Any? in case 2, which cannot be checked at run time
	 * because of erasure.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? {
		when (caseIndex) {
			0 -> {
				// Reads the current value from the M.C_2 holder in primary, then builds an S_2
				// from the host's c.f.value and that value; both the value and the new S_2 go into
				// o_2.
				val value = (primary as M.C_2).value as i
				val host = secondary as H_2
				val view = S_2(host.c.f.value as bg.g_2, value)
				
				return o_2(host, value, extra as c_2, view)
			}
			
			1 -> {
				// Requires secondary's b to be an OnboardingExplainerFragment; e() comes from that
				// object, while c() and Nf.g_2.B come from primary, so the two reads can involve
				// separate objects.
				val route = (secondary as Ab.p_2).b
				val expected = route as OnboardingExplainerFragment
				val frame = expected.e()
				val screen = primary as OnboardingExplainerFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(Ab.e_2::class, frame, component, null, frameRegion, extra as Ab.m_2)
			}
			
			2 -> {
				val local = secondary as r0.s_2
				val producer = extra as () -> Any?
				val node = primary as D.l_2
				// Returns null when D.l_2.z0 gives null for this node, local and producer;
				// otherwise the result is moved by the container's position.
				val visible = D.l_2.z0(node, local, producer)
				
				return if (visible != null) {
					val container = node.p
					// Throws when O0.k_2.a holds for container.w and 0L, which the message ties to
					// the parent not having been placed yet, so no offset is computed from that
					// position.
					if (O0.k_2.a(container.w, 0L)) {
						throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
					}

					// If d0.c_2.d(dst) is 10 and d0.c_2.e(dst) is 25, visible.f receives
					// m3.a_2.f(-10, -25); its result is the value this case returns.
					val dst = container.C0(visible, container.w)
					
					visible.f(
						m3.a_2.f(-d0.c_2.d(dst), -d0.c_2.e(dst))
					)
				} else {
					null
				}
			}
			
			3 -> {
				// Same steps as case 1, for ScreenPersonalizedChildNameFragment and with the
				// Ec.c_2 class token.
				val route = (secondary as Ab.p_2).b
				val expected = route as ScreenPersonalizedChildNameFragment
				val frame = expected.e()
				val screen = primary as ScreenPersonalizedChildNameFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(Ec.c_2::class, frame, component, null, frameRegion, extra as Ab.m_2)
			}
			
			4 -> {
				// Unlike case 1, scope.b is not cast before e() is called; only primary must be a
				// RegisterAuthenticationFragment.
				val scope = secondary as W_2
				val frame = scope.b.e()
				val screen = primary as RegisterAuthenticationFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(F9.d_2::class, frame, component, null, frameRegion, extra as Ab.m_2)
			}
			
			5 -> {
				// Like case 4, fragment.b is used without a cast; the token is Fb.c_2.
				val fragment = secondary as Fb.l_2
				val frame = fragment.b.e()
				val screen = primary as ScreenPromoCodeFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(Fb.c_2::class, frame, component, null, frameRegion, extra as Ab.m_2)
			}
			
			6 -> {
				val route = (secondary as Ab.p_2).b
				val expected = route as ScreenPersonalizedFamilySupportFragment
				val frame = expected.e()
				val screen = primary as ScreenPersonalizedFamilySupportFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(Jc.c_2::class, frame, component, null, frameRegion, extra as Ab.m_2)
			}
			
			7 -> {
				// The route holder here is a Kd.h_2 rather than an Ab.p_2; the rest matches case
				// 1.
				val route = (secondary as Kd.h_2).b
				val expected = route as OnboardingReferralSourceFragment
				val frame = expected.e()
				val screen = primary as OnboardingReferralSourceFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(Lb.c_2::class, frame, component, null, frameRegion, extra as Ab.m_2)
			}
			
			8 -> {
				val route = (secondary as Kd.h_2).b
				val expected = route as ScreenPersonalizedProgressAnimationFragment
				val frame = expected.e()
				val screen = primary as ScreenPersonalizedProgressAnimationFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(Oc.c_2::class, frame, component, null, frameRegion, extra as Ab.m_2)
			}
			
			9 -> {
				// Same as case 7, for OnboardingTestimonyFragment with the Rb.c_2 token.
				val source = secondary as Kd.h_2
				val frame0 = source.b
				val frame = frame0 as OnboardingTestimonyFragment
				val destination = frame.e()
				val activeFrame = primary as OnboardingTestimonyFragment
				val frameScope = activeFrame.c()
				val frameLookup = Nf.g_2.B(activeFrame)
				
				return fh.d_2.e0(Rb.c_2::class, destination, frameScope, null, frameLookup, extra as Ab.m_2)
			}
			
			10 -> {
				// route.b is not cast, so only primary must be a
				// ScreenPersonalizedWelcomeFragment.
				val route = secondary as Tc.f
				val expected = route.b
				val frame = expected.e()
				val screen = primary as ScreenPersonalizedWelcomeFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(Tc.c_2::class, frame, component, null, frameRegion, extra as Ab.m_2)
			}
			
			11 -> {
				// This case requires extra to be an Xb.d_2 rather than the Ab.m_2 used by earlier
				// cases.
				val target = secondary as Xb.i
				val frame = target.b.e()
				val screen = primary as OnboardingWebviewFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(Xb.a_2::class, frame, component, null, frameRegion, extra as Xb.d_2)
			}
			
			12 -> {
				// From this case on, most fragment cases require extra to be a U6.a_2.
				val route = (secondary as Xd.m_2).b
				val expected = route as ParentalGateBirthdayFragment
				val frame = expected.e()
				val screen = primary as ParentalGateBirthdayFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(Yc.c_2::class, frame, component, null, frameRegion, extra as U6.a_2)
			}
			
			13 -> {
				val fragment = secondary as dc.f
				val frame = fragment.b.e()
				val screen = primary as OnboardingWelcomeFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(dc.c_2::class, frame, component, null, frameRegion, extra as U6.a_2)
			}
			
			14 -> {
				val frame = (secondary as gd.g_2).b.e()
				val screen = primary as DefaultPaywallFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(gd.c_2::class, frame, component, null, frameRegion, extra as U6.a_2)
			}
			
			15 -> {
				val frameSource = (secondary as Xd.m_2).b
				val frame0 = (frameSource as OnboardingChildAgeFragment).e()
				val activeFrame = primary as OnboardingChildAgeFragment
				val frame1 = activeFrame.c()
				val frame = Nf.g_2.B(activeFrame)
				
				return fh.d_2.e0(ib.c_2::class, frame0, frame1, null, frame, extra as U6.a_2)
			}
			
			16 -> {
				// Same steps as case 12, with the fragment-derived values passed inline.
				val owner = (secondary as Xd.m_2).b
				val owner1 = owner as ScreenPersonalizedDalbeTixFragment
				val frame = owner1.e()
				val owner2 = primary as ScreenPersonalizedDalbeTixFragment
				
				return fh.d_2.e0(kc.c_2::class, frame, owner2.c(), null, Nf.g_2.B(owner2), extra as U6.a_2)
			}
			
			17 -> {
				val owner = (secondary as Xd.m_2).b
				val owner1 = owner as OfferAnnualPaywallFragment
				val frame = owner1.e()
				val owner2 = primary as OfferAnnualPaywallFragment
				
				return fh.d_2.e0(nd.c_2::class, frame, owner2.c(), null, Nf.g_2.B(owner2), extra as U6.a_2)
			}
			
			18 -> {
				val frameSource = (secondary as Xd.m_2).b
				val frame0 = (frameSource as OnboardingDownloadReasonFragment).e()
				val activeFrame = primary as OnboardingDownloadReasonFragment
				val frame1 = activeFrame.c()
				val frame = Nf.g_2.B(activeFrame)
				
				return fh.d_2.e0(ob.c_2::class, frame0, frame1, null, frame, extra as U6.a_2)
			}
			
			19 -> {
				val frameSource = (secondary as Xd.m_2).b
				val frame0 = (frameSource as ScreenPersonalizedChildAgeFragment).e()
				val activeFrame = primary as ScreenPersonalizedChildAgeFragment
				val frame1 = activeFrame.c()
				val frame = Nf.g_2.B(activeFrame)
				
				return fh.d_2.e0(pc.c_2::class, frame0, frame1, null, frame, extra as U6.a_2)
			}
			
			20 -> {
				// Saves each child's previous place order, runs the placement, then handles children that were not placed again.
				val nodeScope = primary as t0.H_2
				val outer = nodeScope.v
				
				// Clears outer.j before any child is examined.
				outer.j = 0
				
				val loop = outer.a.t()
				// t() yields an array a holding c valid entries; the do-while runs only after c >
				// 0 has been checked, so an empty list skips the body.
				val loopLimit = loop.c
				
				if (loopLimit > 0) {
					val snapshot = loop.a
					var loop1 = 0
					do {
						val node = (snapshot[loop1] as androidx.compose.ui.node.a_2).w.p!!
						
						// The current order moves into g, and h is set to Int.MAX_VALUE, which
						// stays in place for any child that the placement below does not place
						// again.
						node.g = node.h
						node.h = Int.MAX_VALUE
						
						// A child whose i_2 is 2 moves to 3; other i_2 values are left unchanged.
						if (node.i_2 == 2) {
							node.i_2 = 3
						}
						
						loop1++
					} while (loop1 < loopLimit)
				}
				
				val outer2 = nodeScope.v
				val loop2 = outer2.a.t()
				val loopLimit0 = loop2.c
				
				if (loopLimit0 > 0) {
					val snapshot0 = loop2.a
					var loop3 = 0
					do {
						val node = (snapshot0[loop3] as androidx.compose.ui.node.a_2).w.p!!
						
						// o.d is cleared on every child before placement, so after placement it
						// holds only what that placement set.
						node.o.d = false
						
						loop3++
					} while (loop3 < loopLimit0)
				}
				
				val outer1 = nodeScope.k().U
				val container = extra as t0.K_2
				
				// When nodeScope.k().U is non-null, each child's A0() result gets U.g before
				// placement runs; a child whose A0() is null is skipped.
				if (outer1 != null) {
					val stateful = outer1.g
					val loop4 = container.a.m() as O.c_2
					val loopLimit1 = loop4.a.c
					
					for (loop5 in 0 until loopLimit1) {
						val nodeContext = loop4.get(loop5) as androidx.compose.ui.node.a_2
						val predicate = nodeContext.v.d as t0.W_2
						
						predicate.A0()?.g = stateful
					}
				}
				
				(secondary as t0.s_2).l0().f()
				
				// U is read again after placement, and the flags set above are reset to false only
				// if it is still non-null.
				if (nodeScope.k().U != null) {
					val loop6 = container.a.m() as O.c_2
					val loopLimit1 = loop6.a.c
					
					for (loop7 in 0 until loopLimit1) {
						val nodeContext = loop6.get(loop7) as androidx.compose.ui.node.a_2
						val predicate = nodeContext.v.d as t0.W_2
						
						predicate.A0()?.g = false
					}
				}
				
				// Reuses outer2.a, but calls t() again for a new snapshot, since placement may
				// have changed the children.
				val layoutNode = outer2.a
				val loop8 = layoutNode.t()
				val loopLimit2 = loop8.c
				
				if (loopLimit2 > 0) {
					val snapshot2 = loop8.a
					var loop9 = 0
					do {
						val node = (snapshot2[loop9] as androidx.compose.ui.node.a_2).w.p!!
						
						val depth = node.g
						val deepest = node.h
						
						// If g is 3 and placement set h to 1, nothing happens. If h is still
						// Int.MAX_VALUE, e0() runs. If g was already Int.MAX_VALUE, the two are
						// equal, so e0() is not called a second time.
						if (depth != deepest && deepest == Int.MAX_VALUE) {
							node.e0()
						}
						
						loop9++
					} while (loop9 < loopLimit2)
				}
				
				val loop10 = layoutNode.t()
				val loopLimit3 = loop10.c
				
				if (loopLimit3 > 0) {
					val snapshot3 = loop10.a
					var loop11 = 0
					do {
						val node = (snapshot3[loop11] as androidx.compose.ui.node.a_2).w.p!!
						val alignment = node.o
						
						// Copies the d value produced by placement into e for every child.
						alignment.e = alignment.d
						loop11++
					} while (loop11 < loopLimit3)
				}
				
				return Unit
			}
			
			21 -> {
				val frame = (secondary as td.i).b.e()
				val screen = primary as ScreenSevenStepsPaywallFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(td.c_2::class, frame, component, null, frameRegion, extra as U6.a_2)
			}
			
			22 -> {
				// primary is cast to u0.a_2 and used as a View: the Q_2 attach-state listener is
				// removed from it, and the X3.y_2 in extra is removed from the dispatcher that
				// w1.a_2.a finds for that view.
				val host: View = primary as u0.a_2
				host.removeOnAttachStateChangeListener(secondary as Q_2)
				
				val listener = extra as X3.y_2
				val dispatcher = w1.a_2.a(host).a
				
				dispatcher.remove(listener)
				return Unit
			}
			
			23 -> {
				val route = secondary as ub.g_2
				val expected = route.b
				val frame = expected.e()
				val screen = primary as OnboardingEmailFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(ub.c_2::class, frame, component, null, frameRegion, extra as U6.a_2)
			}
			
			24 -> {
				val frameSource = (secondary as t0.D_2).b
				val frame0 = (frameSource as ScreenPersonalizedTalsaTraFragment).e()
				val activeFrame = primary as ScreenPersonalizedTalsaTraFragment
				val frame1 = activeFrame.c()
				val frame = Nf.g_2.B(activeFrame)
				
				return fh.d_2.e0(uc.d_2::class, frame0, frame1, null, frame, extra as U6.a_2)
			}
			
			25 -> {
				// Builds the message for a field that was given two different values.
				val message = StringBuilder("Attempting to assign conflicting values '").append(primary)
					.append("' and '").append(secondary as String).append("' to field '")
				// With primary "a" and secondary "b", the builder holds "Attempting to assign
				// conflicting values 'a' and 'b' to field '"; a null primary appends "null", while
				// a null secondary fails the String cast.
				val field = extra as h.o_2
				val descriptor = field.a_3 as ug.m_2
				
				// B5.d_2.n receives the builder, the descriptor's c value and a single-quote
				// character, and its result is returned.
				return B5.d_2.n(message, descriptor.c, '\'')
			}
			
			26 -> {
				// secondary's b is used without a cast; only primary must be a
				// LoginAuthenticationFragment, and extra must be a we.b_2.
				val holder = (secondary as app.login.K_2).b
				val frame = holder.e()
				val holder2 = primary as LoginAuthenticationFragment
				
				return fh.d_2.e0(z9.c_2::class, frame, holder2.c(), null, Nf.g_2.B(holder2), extra as we.b_2)
			}
			
			27 -> {
				val route = (secondary as t0.D_2).b
				// This case requires extra to be a za.i and uses the za.d_2 token.
				val expected = route as ScreenQuaridexFormFragment
				val frame = expected.e()
				val screen = primary as ScreenQuaridexFormFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(za.d_2::class, frame, component, null, frameRegion, extra as za.i)
			}
			
			else -> {
				// Runs for every caseIndex that no branch above lists, including negative values
				// and values above 27. It requires secondary to be a t0.D_2 whose b is a
				// ScreenPersonalizedMelreRixFragment.
				val route = (secondary as t0.D_2).b
				val expected = route as ScreenPersonalizedMelreRixFragment
				val frame = expected.e()
				val screen = primary as ScreenPersonalizedMelreRixFragment
				val component = screen.c()
				val frameRegion = Nf.g_2.B(screen)
				
				return fh.d_2.e0(zc.c_2::class, frame, component, null, frameRegion, extra as we.b_2)
			}
		}
	}
}
