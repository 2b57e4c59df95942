/*
 * Fills one slot of the paywall's purchase button with link rows. Kind 0 gives the promo-code link
 * with its underline flag, and every other kind gives the terms-and-privacy link stacked above the
 * auth link. All text comes from the screen's uiState, and clicks go to the matching
 * PaywallCallbacks.
 */
package app.feature.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import components.LinkText

class PaywallButtonContent(
    val callbacks: PaywallCallbacks,
    val screen: PaywallScreen,
    val kind: Int,
) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> LinkText(callbacks.onRedeemPromoCodeClicked, screen.uiState.staticText.promoCode, underlined = screen.uiState.staticText.promoCodeUnderline)

            else -> Column {
                LinkText(callbacks.onTermsAndPrivacyClicked, screen.uiState.staticText.termsAndPrivacy, 32.dp)
                LinkText(callbacks.onAuthButtonClicked, screen.uiState.authButtonText, 32.dp)
            }
        }
    }
}
