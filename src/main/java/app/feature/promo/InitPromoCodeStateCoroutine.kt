/*
 * Fills the promo code screen's title, subtitle, button label and input hint from string resources
 * looked up by name, all in one stateFlow update, and InitPromoCodeStateCoroutine wraps that as a
 * coroutine block the view model can launch.
 */
package app.feature.promo

import input.InputFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun PromoCodeScreenViewModel.initPromoCodeState() {
    stateFlow.update { state ->
        val staticText =
            StaticText(
                title = analytics.resources.getStringByName("screen_promo_codes_title"),
                subtitle = analytics.resources.getStringByName("screen_promo_codes_subtitle"),
                button = analytics.resources.getStringByName("redeem"),
            )
        // Fields not named here, such as errorMessage and isLoading, keep their current values.
        state.copy(
            staticText = staticText,
            promoCodeInputText = InputFieldState(hint = analytics.resources.getStringByName("enter_promo_code")),
        )
    }
}

/**
 * Launch block for [initPromoCodeState], started once by the view model's constructor.
 */
class InitPromoCodeStateCoroutine(private val viewModel: PromoCodeScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initPromoCodeState()
}
