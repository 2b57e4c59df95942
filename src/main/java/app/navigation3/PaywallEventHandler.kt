package app.navigation3

import android.widget.Toast
import app.navigation.core.NavigationCallback
import app.navigation.core.NavigationHandler
import app.navigation6.OnboardingFlow
import app.onboarding10.PaywallScreen
import app.paywall6.PaywallEvent
import app.utils.NavigationUtils
import com.zenladex.pokpok.android.MainActivity
import events.ContinueEvent
import events.FetchOfferingsEvent
import events.FinishEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import paywall.LegacyFamilyViewModel
import paywall.OpenPromoCodeEvent
import paywall.ShowPaywallWithOffer
import paywall.event.ShowFallbackPaywall
import paywall.event.ShowToast
import paywallstore.PaywallStore

/**
 * Turns what the built-in paywalls (PaywallStore) and the promo-code screen (LegacyFamilyViewModel)
 * send into onboarding navigation: offers open the offered paywall on top, continue moves past
 * the paywall, finish goes back, the redeem-code link opens the promo-code screen.
 */
class PaywallEventHandler(
    private val paywallStore: PaywallStore,
    private val promoCodeEvents: LegacyFamilyViewModel,
    private val router: OnboardingFlow,
) : NavigationHandler<PaywallEvent> {

    override fun attach(activity: MainActivity, callback: NavigationCallback) {
        NavigationUtils.dispatch(this, activity)
    }

    /**
     * Both buses are read with receiveAsFlow, so each event reaches this handler once.
     */
    override fun eventFlow(): Flow<PaywallEvent> = merge(
        paywallStore.eventChannel.receiveAsFlow(),
        promoCodeEvents.eventChannel.receiveAsFlow().filterIsInstance<PaywallEvent>(),
    )

    override suspend fun handleEvent(activity: MainActivity, event: PaywallEvent) {
        when (event) {
            is ShowPaywallWithOffer -> router.handleOffer(event.paywallConfig, true)
            is ShowFallbackPaywall -> router.handleOffer(event.paywallConfig, true)
            ContinueEvent, FetchOfferingsEvent -> router.continueAfterPaywall()
            FinishEvent -> router.handleActiveBackPress()
            is ShowToast -> Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            OpenPromoCodeEvent -> router.emitState(PaywallScreen.PROMO_CODE)
        }
    }
}
