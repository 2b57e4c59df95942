package gate

/** The onboarding flow is in front; Unity stays paused meanwhile. */
object OnboardingScreen : NavigationIcon() {
    override fun toString(): String = "OnboardingScreen"
}
