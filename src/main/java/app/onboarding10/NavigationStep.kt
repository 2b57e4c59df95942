package app.onboarding10

/**
 * One step of an onboarding flow. The three kinds are OnboardingWebview, OnboardingWebviewPaywall
 * and OnboardingBuiltInScreen; stepId identifies the step inside its flow and type says which kind
 * of screen shows it.
 */
sealed class NavigationStep(
    open val stepId: String,
    val type: StepType,
)
