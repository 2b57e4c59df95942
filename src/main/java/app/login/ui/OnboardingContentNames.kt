/*
 * Renames the register state and its texts for the register screen: a type alias plus read-only
 * extension getters, each returning one existing field unchanged.
 */
package app.login.ui

/*
 * The names the register screen (OnboardingContent) reads its state, texts and handlers under.
 */
typealias AuthRegisterUiState = AuthenticationRegisterUiState

/**
 * FAILED is the only event, so a non-null value means a refused sign-up still waiting to shake the
 * header.
 */
internal val AuthenticationRegisterUiState.shakeEvent: AuthStateEvent? get() = stateEvent
internal val AuthenticationRegisterUiState.texts: StaticText get() = staticText
internal val AuthenticationRegisterUiState.isButtonEnabled: Boolean get() = isCtaEnabled
internal val AuthenticationRegisterUiState.navigationButton: CloseButtonStyle get() = closeButtonStyle
internal val AuthenticationRegisterUiState.isTermsAccepted: Boolean get() = isPolicyAndTermsChecked
internal val AuthenticationRegisterUiState.isOptInAccepted: Boolean get() = isPromotionConsentChecked
internal val StaticText.buttonText: String get() = ctaText
internal val StaticText.optInText: String get() = emailConsent
