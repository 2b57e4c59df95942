package app.callbacks

import app.onboarding2.HearAboutUsViewModel
import app.onboarding2.ReferralSourceOption
import app.onboarding2.toggleOption
import feature.subscription.ManageSubscriptionViewModel
import feature.subscription.Option
import feature.subscription.SubscriptionDashboardUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Option-click callbacks merged into one class: [kind] selects the screen whose state holder
 * [owner] is, and the clicked option is the argument.
 */
class IndexedCallback(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        when (kind) {
            // Referral source: single choice, tapping the selected answer clears it.
            11 -> (owner as HearAboutUsViewModel).toggleOption(option as ReferralSourceOption)
            // Subscription management dashboard (kind 13): the clicked option (or the option with
            // the given title, as DeferredAction kind 17 passes it) becomes the selected one.
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = (owner as ManageSubscriptionViewModel).mutableState as MutableStateFlow<SubscriptionDashboardUiState>
                state.update { current ->
                    val selected = if (option is Option) option else current.options.firstOrNull { it.title == option }
                    current.copy(selectedOptionId = selected?.id)
                }
            }
        }
    }
}
