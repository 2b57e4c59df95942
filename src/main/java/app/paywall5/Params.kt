package app.paywall5

import app.paywall2.PaywallConfig
import paywall5.ScreenSevenStepsPaywallUiState

/**
 * paywallConfig may be null; currentUiState is the base that the built state copies.
 */
data class Params(
    val paywallConfig: PaywallConfig?,
    val currentUiState: ScreenSevenStepsPaywallUiState,
)

/** The params under the name the seven-steps paywall imports. */
typealias PaywallParams = Params
