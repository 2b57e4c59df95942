/*
 * A single no-argument function object whose behavior is chosen by the integer kind. Each branch
 * casts the two stored values, owner and payload, to the types it needs, so a kind paired with the
 * wrong values throws ClassCastException when invoked rather than when built. Many branches
 * resolve a view model for a fragment through ViewModelResolver and that fragment's Koin scope.
 * The others build a datastore file path, update text-field state, position a selection handle,
 * collect semantics over a node chain, place or draw a layout node, or complete navigation
 * transitions. Any kind outside 0 to 28 hands payload to owner as a ResultSink.
 */
package app.ui.lambdas

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import app.about2.AboutViewModel
import app.changepassword.ChangePasswordComposeViewModel
import app.collections.ItemArraySet
import app.collections.MutableStateHolder
import app.collections.NodeVector
import app.collections.StateObserver
import app.collections.StateValue
import app.datastore.DataStoreSpec
import app.density.DensityScope
import app.draw.DrawCallbackNode
import app.draw.DrawTarget
import app.features.purchases.ProfileScreenState
import app.flow.FlowState
import app.focus.FocusHolderNode
import app.forgotpassword.ForgotPasswordViewModel
import app.geometry.Bounds
import app.geometry.GeometryUtils
import app.geometry.PackedOffset
import app.geometry.RectFactory
import app.graphics.DrawSurface
import app.pelvavan.PelvaVanViewModel
import app.pelvavan.ZalviZaOwnerProvider
import app.input.ActionCode
import app.input.EditorValue
import app.input.KeyboardConfig
import app.instances.LazyInstance
import app.keys.KeyIndexMap
import app.koin.AppContainer
import app.koin.KoinApplicationHolder
import app.koin.KoinContainer
import app.koin.KoinScopes
import app.koin.ScopeKey
import app.navigation.BackStackEntry
import app.navigation.NavEntryState
import app.navigation4.PrivacyPolicyViewModel
import app.navigation4.ServiceLocatorLambda
import app.node.DelegatingElement
import app.node.LayoutCoordinator
import app.node.LayoutScope
import app.node.ModifierNode
import app.node.NodeUtils
import app.node.PlacementRequest
import app.onboarding.ServiceProvider
import app.onboarding.webview.JsBridge
import app.onboarding.webview.WebviewLazyProvider
import app.platform.LayoutHost
import app.quaridex.review.QuaridexReviewViewModel
import app.purchase.debug.AvailablePurchaseViewModel
import app.purchase.debug.FragmentLazyProvider
import app.ranges.IndexRange
import app.registry.TypeRegistry
import app.results.ResultSink
import app.scrolling.ProcessorHelper
import app.selection.SelectionState
import app.semantics.SemanticsConfig
import app.subscription.cancellation.CancellationViewModel
import app.terms.TermsHost
import app.text.PackedRange
import app.textfield.AdjustKeyboardBehavior
import app.textfield.TextFieldController
import app.viewmodel.ViewModelResolver
import com.zenladex.feature.about.AboutFragment
import com.zenladex.feature.authentication.screen_change_password.ScreenChangePasswordFragment
import com.zenladex.feature.authentication.screen_forgot_password.ScreenForgotPasswordFragment
import com.zenladex.feature.zalviza_area.PelvaVanFragment
import com.zenladex.feature.zalviza_area.screen_quaridex_review.ScreenQuaridexReviewFragment
import com.zenladex.feature.onboarding.screen_webview.OnboardingWebviewFragment
import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment
import com.zenladex.feature.purchase_debug.current_purchase.CurrentPurchaseDebugFragment
import com.zenladex.feature.screen_privacy_policy.PrivacyPolicyFragment
import com.zenladex.feature.screen_terms_of_service.TermsOfServiceFragment
import com.zenladex.feature.subscription_management.cancellation_reason.SubscriptionManagementCancellationReasonFragment
import com.zenladex.feature.subscription_management.dashboard.SubscriptionManagementDashboardFragment
import combinator.NodeElement
import feature.subscription.FragmentOwnerLambda
import feature.subscription.SubscriptionManagementViewModel
import gate.EventEmitter
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * Shared body for many small no-argument lambdas; [kind] selects which body runs,
 * [owner] and [payload] are the captured values.
 */
class SwitchLambda(
    val kind : Int,
    val owner : Any?,
    val payload : Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds the kind 18 lambda: state becomes owner and fragment becomes payload, which matches
     * the casts in branch 18.
     */
    constructor(fragment: Fragment, entry: BackStackEntry, state: NavEntryState) : this(18, state, fragment)

    /**
     * Builds the kind 16 lambda: state becomes owner and entry becomes payload, so invoking passes
     * the entry to state.handleEntry.
     */
    constructor(state: NavEntryState, entry: BackStackEntry, flag: Boolean) : this(16, state, entry)

    /**
     * Branches that compute something return it. Branches that only act return Unit, except kind
     * 6, which returns true.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Reads the current grid content from the StateValue on each call. It pairs that
            // content with the onboarding owner's nearest visible range to build a KeyIndexMap,
            // then wraps state, content and map in a new GridItemProvider.
            0 -> {
                val value = (owner as StateValue).value as GridContent
                val state = payload as OnboardingOwner
                val keyIndexMap = KeyIndexMap(state.scrollPosition.nearestRange.value as IndexRange, value)
                return GridItemProvider(state, value, keyIndexMap)
            }
            1 -> {
                // Returns the stored Bounds when present. Otherwise it builds a rect from the
                // origin, sized to the measured size of the payload's layout coordinates. It
                // yields null when those coordinates are also null.
                return (owner as Bounds?) ?: (payload as ProcessorHelper).layoutCoordinates()?.let {
                    RectFactory.create(PackedOffset.ZERO, GeometryUtils.toSize((it as LayoutCoordinator).measuredSize))
                }
            }
            2 -> {
                val fileName = (payload as DataStoreSpec).name
                // The path is built under the application context's files directory, not the given
                // context's. A spec named settings resolves to
                // filesDir/datastore/settings.preferences_pb.
                return File((owner as Context).applicationContext.filesDir, "datastore/$fileName.preferences_pb")
            }
            3 -> {
                // Shared view model pattern: the ViewModelStore comes from the payload provider's
                // owner, and the creation extras and Koin scope come from the fragment in owner.
                // The class is resolved with both remaining arguments null. Kinds 4, 7, 9, 10, 12,
                // 14, 15, 19, 21 and 25 repeat this with another fragment and class.
                val store = (payload as FragmentLazyProvider).owner.viewModelStore
                val fragment = owner as AvailablePurchaseFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    AvailablePurchaseViewModel::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            4 -> {
                // Same pattern as kind 3 for QuaridexReviewViewModel. Here the provider's owner is
                // cast to the fragment type before its store is read, so a provider holding
                // another owner type fails at this cast.
                val store = ((payload as ServiceProvider).owner as ScreenQuaridexReviewFragment).viewModelStore
                val fragment = owner as ScreenQuaridexReviewFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    QuaridexReviewViewModel::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            5 -> {
                // The holder is written only when the selection or the composition differs from
                // the stored value. A new value with equal selection and composition leaves the
                // holder untouched, even if its other fields differ.
                val newValue = owner as EditorValue
                val value = payload as MutableStateHolder<Any?>
                if (!(PackedRange.equalsPacked(newValue.selection, (value.value as EditorValue).selection) &&
                            newValue.composition == (value.value as EditorValue).composition
                            )) {
                    value.value = newValue
                }
                return Unit
            }
            6 -> {
                val controller = owner as TextFieldController
                // Wraps the keyboard config's IME action in an ActionCode and passes it to the
                // controller's onImeAction callback. The branch returns true, unlike most
                // branches, which return Unit.
                controller.onImeAction.invoke(ActionCode((payload as KeyboardConfig).imeAction))
                return true
            }
            7 -> {
                // Resolves ProfileScreenState for CurrentPurchaseDebugFragment, using the kind 3
                // pattern.
                val store = ((payload as ServiceProvider).owner as CurrentPurchaseDebugFragment).viewModelStore
                val fragment = owner as CurrentPurchaseDebugFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    ProfileScreenState::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            8 -> {
                // Computes where to put the active selection handle. The result is the vertical
                // middle of the handle's line at the pointer's x, clamped to that line. It stays
                // UNSPECIFIED when no drag position, non-empty text, handle, layout result or
                // styled text is available, or when the pointer is too far outside the line. The
                // high 32 bits of size are read as a width below.
                val size = ((payload as MutableStateHolder<Any?>).value as DensityScope).packed
                val s = owner as SelectionState
                val position = s.dragPosition()
                // d is replaced only after every nested check below passes; each failed check
                // returns it still UNSPECIFIED.
                var d = PackedOffset.UNSPECIFIED
                if (position != null) {
                    val text = s.controller?.delegate?.styledText
                    if (text != null && text.text.length != 0) {
                        val handle = s.handleState.value as AdjustKeyboardBehavior?
                        if (handle != null) {
                            // CURSOR and START take the high 32 bits of the packed selection and
                            // END takes the low 32 bits. A selection packed as (3 shl 32) or 9
                            // gives 3 for START and 9 for END.
                            val offset = when (handle) {
                                AdjustKeyboardBehavior.CURSOR,
                                AdjustKeyboardBehavior.START -> s.currentValue().selection shr 32
                                AdjustKeyboardBehavior.END -> s.currentValue().selection and 0xFFFFFFFFL
                            }.toInt()
                            val current = s.controller?.layoutResult()
                            if (current != null) {
                                val layoutText = s.controller?.delegate?.styledText
                                if (layoutText != null) {
                                    // Maps the handle's offset into transformed-text coordinates
                                    // and clamps it to 0..length of the laid-out text, so the line
                                    // lookups below get an offset inside the text.
                                    val result = s.offsetMapping.toTransformed(offset).coerceIn(0, layoutText.text.length)
                                    val newX = PackedOffset.x(current.toLocal(position.packed))
                                    val layout = current.layout

                                    // Clamp to the bounds of the line
                                    val lineIndex = layout.lineForOffset(result)
                                    val lineStart = layout.lineLeft(lineIndex)
                                    val lineEnd = layout.lineRight(lineIndex)

                                    // minOf and maxOf build the range, because coerceIn throws
                                    // when its minimum exceeds its maximum, as it would if
                                    // lineLeft were greater than lineRight.
                                    val clamped = newX.coerceIn(minOf(lineStart, lineEnd), maxOf(lineStart, lineEnd))
                                    val tapDistance = abs(newX - clamped)
                                    // Half the width stored in the high 32 bits of size. With
                                    // width 100 the limit is 50. On a line spanning 0..100, a
                                    // pointer at x 160 clamps to 100 with distance 60, so d stays
                                    // UNSPECIFIED. At x 140 the distance is 40 and the offset is
                                    // set.
                                    val allowedDistance = (size shr 32).toInt() / 2

                                    if (!(tapDistance > allowedDistance)) {
                                        val lineTop = layout.lineTop(lineIndex)
                                        val lineBottom = layout.lineBottom(lineIndex)
                                        // y is the middle of the line: top 20 and bottom 60 give
                                        // (60 - 20) / 2 + 20 = 40.
                                        d = GeometryUtils.offset(clamped, (lineBottom - lineTop) / 2 + lineTop)
                                    }
                                }
                            }
                        }
                    }
                }
                // The packed value is wrapped, so an UNSPECIFIED result is still returned as a
                // PackedOffset.
                return PackedOffset(d)
            }
            9 -> {
                // Resolves PrivacyPolicyViewModel for PrivacyPolicyFragment using the kind 3
                // pattern, with the provider's owner cast before its store is read.
                val store = ((payload as ServiceProvider).owner as PrivacyPolicyFragment).viewModelStore
                val fragment = owner as PrivacyPolicyFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    PrivacyPolicyViewModel::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            10 -> {
                // Resolves ChangePasswordComposeViewModel for ScreenChangePasswordFragment; the
                // store comes from a ServiceLocatorLambda owner.
                val store = ((payload as ServiceLocatorLambda).owner as ScreenChangePasswordFragment).viewModelStore
                val fragment = owner as ScreenChangePasswordFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    ChangePasswordComposeViewModel::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            11 -> {
                // Passes each of the first size entries of the set's values array to the observer.
                // The loop stops at size, not at the array's length. A null inside that range
                // fails the cast to Any.
                val builder = owner as ItemArraySet<*>
                val values = builder.values
                for (index in 0..<builder.size) {
                    val item = values[index] as Any
                    (payload as StateObserver).observe(item)
                }
                return Unit
            }
            12 -> {
                // Resolves TermsHost for TermsOfServiceFragment using the kind 3 pattern.
                val store = ((payload as ServiceLocatorLambda).owner as TermsOfServiceFragment).viewModelStore
                val fragment = owner as TermsOfServiceFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    TermsHost::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            13 -> {
                val clazz = payload as KClass<*>
                // Looks up the payload class in the TypeRegistry held by owner and returns
                // whatever the lookup yields.
                return TypeRegistry.lookup(owner as TypeRegistry, clazz)
            }
            14 -> {
                // Resolves ForgotPasswordViewModel for ScreenForgotPasswordFragment using the kind
                // 3 pattern.
                val store = ((payload as ServiceLocatorLambda).owner as ScreenForgotPasswordFragment).viewModelStore
                val fragment = owner as ScreenForgotPasswordFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    ForgotPasswordViewModel::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            15 -> {
                // Resolves CancellationViewModel for
                // SubscriptionManagementCancellationReasonFragment using the kind 3 pattern.
                val store = ((payload as ServiceLocatorLambda).owner as SubscriptionManagementCancellationReasonFragment).viewModelStore
                val fragment = owner as SubscriptionManagementCancellationReasonFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    CancellationViewModel::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            16 -> {
                // Built by the second secondary constructor; hands the stored back stack entry to
                // the stored NavEntryState.
                val entry = payload as BackStackEntry
                (owner as NavEntryState).handleEntry(entry)
                return Unit
            }
            17 -> {
                // Fills the instance from the container only while its value is null. Later
                // invocations keep the first created value and do not call create again.
                val instance = owner as LazyInstance
                if (instance.value == null) {
                    instance.value = instance.create(payload as AppContainer)
                }
                return Unit
            }
            18 -> {
                val state = owner as NavEntryState
                // Marks every entry in the current transitions-in-progress value as complete. The
                // verbose log line, naming the payload fragment, is built only when the
                // loggability check passes, and that check is made once per entry.
                for (entry in (state.transitionsInProgress.source as FlowState).value as Iterable<BackStackEntry>) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment ${payload as Fragment} viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
                return Unit
            }
            19 -> {
                // Resolves PelvaVanViewModel for PelvaVanFragment; the store comes from the
                // ZalviZaOwnerProvider's owner.
                val store = (payload as ZalviZaOwnerProvider).owner.viewModelStore
                val fragment = owner as PelvaVanFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    PelvaVanViewModel::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            20 -> {
                // Asks the webview fragment's Koin scope for a JsBridge, passing the payload
                // provider and a null second argument, and returns the result.
                val scope = KoinScopes.scopeOf(owner as OnboardingWebviewFragment)
                val clazz = JsBridge::class
                return scope.get(
                    payload as WebviewLazyProvider,
                    null,
                    clazz
                )
            }
            21 -> {
                // Resolves SubscriptionManagementViewModel for
                // SubscriptionManagementDashboardFragment using the kind 3 pattern.
                val store = ((payload as ServiceLocatorLambda).owner as SubscriptionManagementDashboardFragment).viewModelStore
                val fragment = owner as SubscriptionManagementDashboardFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = KoinScopes.scopeOf(fragment)
                return ViewModelResolver.resolve(
                    SubscriptionManagementViewModel::class,
                    store,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            // Runs the node's onDraw callback against the payload draw target.
            22 -> {
                (owner as DrawCallbackNode).onDraw.invoke(payload as DrawTarget)
                return Unit
            }
            23 -> {
                // The focus state is delivered through the owner ref, not the return value, so the
                // caller must read ref.element after invoking.
                val focusState = (payload as FocusHolderNode).readState()
                (owner as Ref.ObjectRef<Any?>).element = focusState
                return Unit
            }
            24 -> {
                // Resolves an EventEmitter from the root scope of the global Koin application,
                // using the owner as the scope key and the payload function as the second
                // argument. If no application is held, it throws IllegalStateException before any
                // cast of owner or payload.
                val clazz = EventEmitter::class
                val application = KoinApplicationHolder.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = (application.container as KoinContainer).rootScope
                val key = owner as ScopeKey
                return scope.get(
                    payload as () -> Any?,
                    key,
                    clazz
                )
            }
            25 -> {
                // Same view model pattern as kind 3 for AboutViewModel, with the store, extras and
                // scope passed inline.
                val fragment = owner as AboutFragment
                return ViewModelResolver.resolve(
                    AboutViewModel::class,
                    ((payload as FragmentOwnerLambda).owner as AboutFragment).viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    KoinScopes.scopeOf(fragment),
                    null
                )
            }
            26 -> {
                // Collects semantics into the config held by the payload ref. The walk runs only
                // when the head's aggregate child kind set has bit 8. Elements are visited from
                // the tail along parent links, and each element carrying bit 8 is expanded through
                // its delegates.
                val nodes = (owner as androidx.compose.ui.node.a_2).v
                // 8 is the kind bit of semantics nodes
                if ((nodes.head.aggregateChildKindSet and 8) != 0) {
                    // Visiting starts at the tail and climbs through parent links until null, so
                    // the tail's element is applied first.
                    var element: NodeElement? = nodes.tail
                    while (element != null) {
                        if ((element.kindSet and 8) != 0) {
                            var node: NodeElement? = element
                            // The stack is created lazily, only when a delegating node has a
                            // second delegate with bit 8.
                            var stack: NodeVector? = null
                            while (node != null) {
                                if (node is ModifierNode) {
                                    val clears = node.clearsDescendants()
                                    val config = payload as Ref.ObjectRef<SemanticsConfig>
                                    if (clears) {
                                        // A clearing node swaps in a fresh config. Properties
                                        // applied by nodes visited earlier stay in the old object,
                                        // and the ref now exposes only the new one.
                                        val created = SemanticsConfig()
                                        config.element = created
                                        created.clearingDescendants = true
                                    }
                                    if (node.mergesDescendants()) {
                                        // This flag lands on whichever config the ref holds now,
                                        // including one just created for a clearing node.
                                        config.element.mergingDescendants = true
                                    }
                                    // Each modifier node writes into whichever config the ref
                                    // holds at this moment, which a clearing node may have just
                                    // replaced.
                                    node.applySemantics(config.element)
                                } else if ((node.kindSet and 8) != 0 && node is DelegatingElement) {
                                    var child = node.delegate
                                    var count = 0
                                    // Scans the delegate chain for children with bit 8. The first
                                    // match becomes node. On the second match, that first node and
                                    // the new child are pushed onto the stack and node is cleared;
                                    // any further match is pushed too. For delegates A, B and C,
                                    // all with bit 8, the stack ends holding A, B and C, with node
                                    // null.
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = child
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<NodeElement>(16))
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one matching delegate the loop continues on
                                    // that child without touching the stack. With none or several,
                                    // it falls through to take the next node from the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack; the inner loop ends
                                // once this yields null.
                                node = NodeUtils.pop(stack)
                            }
                        }
                        element = element.parent
                    }
                }
                return Unit
            }
            27 -> {
                // Prefers the lookahead delegate's placer and falls back to the placement scope of
                // the node's owner host. The coordinator is placed plainly when the request has no
                // layer block, and placed with that layer block otherwise.
                val scope = owner as LayoutScope
                val placementScope = scope.coordinator().lookaheadDelegate?.placer
                    ?: (NodeUtils.requireOwner(scope.node) as LayoutHost).placementScope
                val request = payload as PlacementRequest
                val layerBlock = request.layerBlock
                if (layerBlock == null) {
                    placementScope.place(
                        scope.coordinator(),
                        request.position, request.zIndex,
                    )
                } else {
                    placementScope.placeWithLayer(
                        scope.coordinator(),
                        request.position, request.zIndex,
                        layerBlock
                    )
                }
                return Unit
            }
            // Draws the owner's coordinator onto the payload surface.
            28 -> {
                (owner as LayoutCoordinator).drawWith(payload as DrawSurface)
                return Unit
            }
            else -> {
                (owner as ResultSink).accept(payload)
                // Reached by any kind outside 0 to 28 after the payload has been handed to the
                // ResultSink owner; a non-sink owner fails the cast first.
                return Unit
            }
        }
    }
}
