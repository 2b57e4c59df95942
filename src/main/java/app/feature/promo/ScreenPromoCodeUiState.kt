package app.feature.promo

import input.InputFieldState
data class ScreenPromoCodeUiState(
    val staticText: StaticText,
    val promoCodeInputText: InputFieldState,
    val errorMessage: String?, // This can be null if there is no error
    val stateEvent: PromoCodeResult?,
    val isLoading: Boolean,
) {
    companion object {
        /**
         * Starting state before initPromoCodeState fills the texts: no error, no pending result,
         * nothing loading.
         */
        @JvmField
        val DEFAULT =
            ScreenPromoCodeUiState(
                staticText = StaticText(), // Empty defaults
                promoCodeInputText = InputFieldState(), // Empty defaults
                errorMessage = null,
                stateEvent = null,
                isLoading = false,
            )
    }
}
