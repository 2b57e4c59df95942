package app.paywall.offer

import androidx.lifecycle.viewModelScope
import app.paywall.PaywallState
import app.paywall2.PaywallConfig
import app.prefs.PreferenceItem
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Screen view model of the annual-offer paywall fragment of step [key]: its storage is the
 * [OfferViewModel] (from Koin, in this view model's scope), whose state it shows as the screen.
 */
class OfferAnnualPaywallViewModel(key: String?, config: PaywallConfig?) : PaywallState() {

    val stateHolderLazy: Lazy<OfferViewModel> = lazy {
        GlobalContext.get().get<OfferViewModel> { parametersOf(viewModelScope, key, config) }
    }

    /** The callbacks the screen content is drawn with. */
    val state: OfferAnnualPaywallCallbacks = stateHolderLazy.value.callbacks

    /** The screen, started by its first subscriber, with the default state until the first state. */
    val stateFlow: StateFlow<OfferAnnualPaywallScreen> =
        flow<Any?> { ProductCollectorLambda(stateHolderLazy.value.stateHolder).invoke(this) }
            .stateIn(viewModelScope, SharingStarted.Lazily, OfferAnnualPaywallScreen(OfferAnnualPaywallUiState.DEFAULT)) as StateFlow<OfferAnnualPaywallScreen>

    override fun getStorage(): PreferenceItem = stateHolderLazy.value
}
