package app.paywall

import app.billing.offers.FreeTrialCheck
import app.keys.AnalyticsTracker
import app.onboarding10.PaywallScreen
import app.paywall2.PaywallConfig
import app.purchases.PurchaseSyncManager
import app.resources.ResourceStrings
import app.session.LogOutConfirmationCollector
import app.session.SessionStateCollector
import app.session.SessionViewModel
import billing.Logger2
import billing2.BillingProduct
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject
import paywall3.PaywallEligibilityUseCase

/**
 * State holder shared by the built-in paywalls (default, seven steps, annual offer) of one step
 * [templateId], shown with [config] (null when the step has none). It runs the purchase, restore,
 * close and terms flows; each paywall supplies its state changes and the events it sends.
 */
abstract class PaywallViewModel(
    scope: CoroutineScope,
    config: PaywallConfig?,
    templateId: String?,
) : SessionViewModel(scope, templateId) {

    val paywallConfig: PaywallConfig? = config

    val eligibilityUseCase: Lazy<PaywallEligibilityUseCase> = inject()
    val analytics: Lazy<AnalyticsTracker> = inject()

    // Koin binds the purchase state (Logger2) to PurchaseSyncManager.
    val purchaseManager: Lazy<PurchaseSyncManager> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Logger2>() as PurchaseSyncManager }
    val freeTrialCheck: Lazy<FreeTrialCheck> = inject()
    val strings: Lazy<ResourceStrings> = inject()

    /**
     * Requests to the screen: start the billing flow, show the terms dialog. Rendezvous, so a send
     * waits for the screen to take it.
     */
    val eventChannel = Channel<PaywallEvent>()
    val screenEventFlow: Flow<PaywallEvent> = eventChannel.receiveAsFlow()

    /**
     * What the screen reports back: purchase failed (or cancelled), purchase done, terms dialog
     * choices.
     */
    val paywallCallbacks = PurchaseCallbacks(
        PaywallViewModelCallbacks(this, 0),
        PaywallViewModelCallbacks(this, 1),
        PaywallViewModelCallbacks(this, 2),
        PaywallViewModelCallbacks(this, 3),
    )

    /** Marks the paywall as busy before its products are loaded. */
    abstract fun startLoading(): Job

    /** The paywall's id for analytics and purchases. */
    abstract fun paywallId(): String

    /** Opens the paywall of [config] (a paywall with an offer). */
    abstract fun onPaywallRequested(config: PaywallConfig?): Job

    abstract fun showMessage(message: String): Job

    /** Opens the fallback paywall of [config]. */
    abstract fun openFallbackPaywall(config: PaywallConfig?): Job

    /** Shows or hides the purchase-in-progress state. */
    abstract fun setLoading(isLoading: Boolean): Job

    /** A restore found the user's subscription. */
    abstract suspend fun onPurchaseRestored()

    abstract fun onRestoreRequested(): Job

    abstract fun onPurchaseRequested(): Job

    /** Leaves the paywall forward, to the step after it. */
    abstract fun goToNextStep(): Job

    /** Leaves the paywall back, to the step before it. */
    abstract fun goToPreviousStep(): Job

    override val prefsName: String? get() = paywallId()

    /** Back press and close: see DismissPaywallCoroutine. */
    override val serializer: Job? get() = close()

    override fun getDefaultValues(): Map<String, Any> =
        analyticsParams().filterValues { it != null }.mapValues { it.value as Any }

    /**
     * The paywall context of the config, null without one.
     */
    fun paywallType(): String? = paywallConfig?.paywallContext?.name

    fun analyticsParams(): Map<String, Serializable?> = mapOf(
        "paywall_id" to paywallId(),
        "paywall_type" to paywallType(),
    )

    /**
     * Follows the sign-in state, so the auth button label stays current.
     */
    fun loadInitialState(): Job = scope.launch(Dispatchers.Default) {
        SessionStateCollector(this@PaywallViewModel)(this)
    }

    /** Starts the purchase of [product] (LaunchBillingCoroutine). */
    fun purchase(product: BillingProduct): Job = scope.launch(Dispatchers.Default) {
        LaunchBillingCoroutine(this@PaywallViewModel, product).run()
    }

    fun close(): Job = scope.launch(Dispatchers.Default) {
        DismissPaywallCoroutine(this@PaywallViewModel).run()
    }

    /** Skipping goes on to the next step without a purchase. */
    fun skip(): Job = goToNextStep()

    fun restorePurchases(): Job = scope.launch(Dispatchers.Default) {
        RefreshPurchaseCoroutine(this@PaywallViewModel).run()
    }

    /**
     * Auth button: signed-in users are asked to confirm the log-out, others go to the login step.
     */
    fun logout(): Job = scope.launch(Dispatchers.Default) {
        if (taskStore.isSignedIn()) {
            LogOutConfirmationCollector(this@PaywallViewModel)(this)
        } else {
            onboardingFlow.login()
        }
    }

    /** Privacy policy chosen in the terms dialog. */
    fun acceptTerms(): Job = scope.launch(Dispatchers.Default) {
        onboardingFlow.emitState(PaywallScreen.PRIVACY_POLICY)
    }

    /** Terms of service chosen in the terms dialog. */
    fun declineTerms(): Job = scope.launch(Dispatchers.Default) {
        onboardingFlow.emitState(PaywallScreen.TERMS_OF_SERVICE)
    }

    companion object {
        /**
         * Runs for each purchase list after a completed purchase: once the user has a subscription
         * or trial, the purchase state ends and the paywall moves on.
         */
        suspend fun checkPurchases(viewModel: PaywallViewModel) {
            if (viewModel.freeTrialCheck.value.isFreeTrial()) {
                viewModel.setLoading(false)
                viewModel.goToNextStep()
            }
        }
    }
}
