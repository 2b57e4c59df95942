package promo

/**
 * Clicks of the promo card section: [onPrimaryAction] is the CTA (opens the card's deeplink),
 * [onSecondaryAction] the dismiss button. Both receive the card that was clicked.
 */
class PromoCallbacks(
    val onPrimaryAction: (PromoUiState) -> Any,
    val onSecondaryAction: (PromoUiState) -> Any,
)
