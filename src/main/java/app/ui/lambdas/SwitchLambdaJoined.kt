package app.ui.lambdas

import androidx.fragment.app.Fragment
import app.about2.AboutViewModel
import app.changepassword.ChangePasswordComposeViewModel
import app.forgotpassword.ForgotPasswordComposeViewModel
import app.pelvavan.PelvaVanViewModel
import app.navigation4.PrivacyPolicyViewModel
import app.onboarding.webview.JsBridge
import app.quaridex.review.ReviewViewModel as QuaridexReviewViewModel
import app.purchase.debug.AvailablePurchaseViewModel
import app.subscription.cancellation.CancellationViewModel
import app.terms.TermsHost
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
import currentpurchase.CurrentPurchaseDebugViewModel
import feature.subscription.SubscriptionManagementViewModel
import gate.EventEmitter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Shared body for many small no-argument lambdas; [kind] selects which body runs,
 * [owner] and [payload] are the captured values.
 */
class SwitchLambda(
    val kind : Int,
    val owner : Any?,
    val payload : Any?,
) : () -> Any? {

    /**
     * Each kind casts owner and payload to fixed types, so building a SwitchLambda with a
     * mismatched kind throws ClassCastException on the first invoke, not at construction.
     */
    override fun invoke(): Any? {
        when (kind) {
            // 0 to 2 (a lazy grid's item provider, a layout's visible bounds and a DataStore's file
            // under files/datastore) were library lambdas merged into this class; the libraries run
            // them themselves.
            3 -> {
                // The view model lives in the store of the provider's owner. Extras and the Koin
                // scope come from the fragment itself.
                val store = ((payload as () -> Any?)() as Fragment).viewModelStore
                val fragment = owner as AvailablePurchaseFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    AvailablePurchaseViewModel::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            4 -> {
                // The provider's owner must be this fragment type, or the cast throws.
                val store = ((payload as () -> Any?)() as ScreenQuaridexReviewFragment).viewModelStore
                val fragment = owner as ScreenQuaridexReviewFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    QuaridexReviewViewModel::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            // 5 and 6 (a text field's value update and its IME action) were UI library lambdas; the
            // library runs them itself.
            7 -> {
                val store = ((payload as () -> Any?)() as CurrentPurchaseDebugFragment).viewModelStore
                val fragment = owner as CurrentPurchaseDebugFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    CurrentPurchaseDebugViewModel::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            // 8 (a text selection handle's magnifier position) was a UI library lambda; the library
            // runs it itself.
            9 -> {
                val store = ((payload as () -> Any?)() as PrivacyPolicyFragment).viewModelStore
                val fragment = owner as PrivacyPolicyFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    PrivacyPolicyViewModel::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            10 -> {
                val store = ((payload as () -> Any?)() as ScreenChangePasswordFragment).viewModelStore
                val fragment = owner as ScreenChangePasswordFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    ChangePasswordComposeViewModel::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            // 11 (observing a snapshot's read set) was a UI library lambda; the library runs it itself.
            12 -> {
                val store = ((payload as () -> Any?)() as TermsOfServiceFragment).viewModelStore
                val fragment = owner as TermsOfServiceFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    TermsHost::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            // 13 (a type registry lookup) was a library lambda; the library runs it itself.
            14 -> {
                val store = ((payload as () -> Any?)() as ScreenForgotPasswordFragment).viewModelStore
                val fragment = owner as ScreenForgotPasswordFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    ForgotPasswordComposeViewModel::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            15 -> {
                val store = ((payload as () -> Any?)() as SubscriptionManagementCancellationReasonFragment).viewModelStore
                val fragment = owner as SubscriptionManagementCancellationReasonFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    CancellationViewModel::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            // 16 to 18 (a navigation entry hand-over, a lazily created library instance and marking a
            // fragment navigator's transitions complete, with the constructors that fixed kinds 16
            // and 18) were library lambdas merged into this class; the libraries run them
            // themselves.
            19 -> {
                val store = ((payload as () -> Any?)() as Fragment).viewModelStore
                val fragment = owner as PelvaVanFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    PelvaVanViewModel::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            20 -> {
                val scope = (owner as OnboardingWebviewFragment).getKoinScope()
                val clazz = JsBridge::class
                return scope.get(
                    clazz,
                    null,
                    payload as () -> ParametersHolder
                )
            }
            21 -> {
                val store = ((payload as () -> Any?)() as SubscriptionManagementDashboardFragment).viewModelStore
                val fragment = owner as SubscriptionManagementDashboardFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    SubscriptionManagementViewModel::class,
                    store,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
            }
            // 22 and 23 (a draw callback and reading a focus state) were UI library lambdas; the
            // library runs them itself.
            24 -> {
                val clazz = EventEmitter::class
                // This throws when no KoinApplication has been started.
                val application = GlobalContext.get()
                // EventEmitter is resolved from the root scope, keyed by owner, with payload
                // passed along.
                val scope = application.scopeRegistry.rootScope
                val key = owner as Qualifier?
                return scope.get(
                    clazz,
                    key,
                    payload as (() -> ParametersHolder)?
                )
            }
            25 -> {
                val fragment = owner as AboutFragment
                return resolveViewModel(
                    AboutViewModel::class,
                    ((payload as () -> Any?)() as AboutFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    null
                )
            }
            // 26 to 28 and every other kind (merging a node's semantics, placing a layout, drawing a
            // coordinator and handing a result to its sink) were UI library lambdas merged into this
            // class; the library runs them itself, so nothing is done here.
            else -> {
                return Unit
            }
        }
    }
}
