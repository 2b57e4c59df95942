/*
 * Immutable snapshot of the welcome screen: header and CTA text, the auth button label and six
 * fixed info bullets. Nothing here mutates state; the coroutines in this package produce each new
 * state by copy on the owner's uiState.
 */
package app.onboarding.welcome

data class OnboardingWelcomeUiState(
    val staticText: StaticText,
    val authButtonText: String,
    val bullet1: WelcomeInfoBullet,
    val bullet2: WelcomeInfoBullet,
    val bullet3: WelcomeInfoBullet,
    val bullet4: WelcomeInfoBullet,
    val bullet5: WelcomeInfoBullet,
    val bullet6: WelcomeInfoBullet,
) {
    /** The state with the sign-in/sign-out button label [text] (WelcomeViewModelImpl.onLabelLoaded). */
    fun withAuthButtonText(text: String): OnboardingWelcomeUiState = copy(authButtonText = text)

    companion object {
        // DEFAULT is the empty starting state, with every string empty and every bullet image null
        // until a load fills it; @JvmField exposes it to Java as a plain static field.
        @JvmField
        val DEFAULT: OnboardingWelcomeUiState = OnboardingWelcomeUiState(
            staticText = StaticText(),
            authButtonText = "",
            bullet1 = WelcomeInfoBullet(),
            bullet2 = WelcomeInfoBullet(),
            bullet3 = WelcomeInfoBullet(),
            bullet4 = WelcomeInfoBullet(),
            bullet5 = WelcomeInfoBullet(),
            bullet6 = WelcomeInfoBullet()
        )
    }
}
