package paywall5

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import components.LinkText as PaywallTextButton

/** Promo code link with its default size. */
internal fun courseButton(
    content: PaywallScreenContent,
    callbacks: PaywallCallbacks
): @Composable () -> Unit = {
    PaywallTextButton(callbacks.onRedeemPromoCodeClicked, content.uiState.staticText.promoCode, underlined = content.uiState.staticText.promoCodeUnderline)
}

/** Terms & privacy and sign-in/out links stacked in a column. */
internal fun actionButtons(
    content: PaywallScreenContent,
    callbacks: PaywallCallbacks
): @Composable () -> Unit = {
    Column {
        // Both column buttons pass 32.dp, while courseButton keeps PaywallTextButton's default
        // size.
        PaywallTextButton(callbacks.onTermsAndPrivacyClicked, content.uiState.staticText.termsAndPrivacy, 32.dp)
        // The auth label comes from the state, not from its static text.
        PaywallTextButton(callbacks.onAuthButtonClicked, content.uiState.authButtonText, 32.dp)
    }
}
