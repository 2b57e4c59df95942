package app.onboarding3

import app.base.BaseRepository
import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingConfig
import app.onboarding10.OnboardingWebview
import app.onboarding10.OnboardingWebviewPaywall
import app.onboarding10.NavigationStep
import app.onboarding10.PaywallScreen
import app.onboarding10.PaywallDetails
import app.onboarding.type.OnboardingType
import app.onboarding.config.AppConfig
import app.onboarding.config.ConfigFlavor
import app.paywall2.BuiltIn
import app.paywall2.BuiltInAnnualOffer
import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import app.ui2.shortClassName
import app.paywall2.singletons.BuiltIn
import app.paywall2.singletons.BuiltInAnnualOffer

class OnboardingRepository(
    private val network: OnboardingCache,
) : BaseRepository() {

    /**
     * The fallback flow used when remote steps are missing, empty, or not fully downloaded. Its
     * paywall falls back to an annual-only offer at 50% discount.
     */
    private fun builtinSteps(): OnboardingConfig {
        return OnboardingConfig(
            id = "builtin",
            type = OnboardingType.DEFAULT,
            steps = listOf(
                OnboardingBuiltInScreen(
                    PaywallScreen.WELCOME
                ),
                OnboardingBuiltInScreen(
                    PaywallScreen.CHILD_AGE
                ),
                OnboardingBuiltInScreen(
                    PaywallScreen.DOWNLOAD_REASON
                ),
                OnboardingBuiltInScreen(
                    PaywallScreen.BUILTIN_PAYWALL,
                    PaywallDetails(
                        paywall = PaywallConfig(
                            offer = BuiltIn,
                            monthlyOfferingId = "default-monthly",
                            annualOfferingId = "default-annual",
                            type = PaywallConfigType.ONBOARDING,
                            fallbackOnboarding = PaywallConfig(
                                offer = BuiltInAnnualOffer,
                                monthlyOfferingId = null,
                                annualOfferingId = "fallback50",
                                type = PaywallConfigType.FALLBACK_ONBOARDING,
                                discountPercent = 50
                            ),
                            fallbackOnboardingDecline = null,
                        )
                    )
                ),
                OnboardingBuiltInScreen(
                    PaywallScreen.REFERRAL_SOURCE
                ),
                OnboardingBuiltInScreen(
                    PaywallScreen.REGISTER
                ),
                OnboardingBuiltInScreen(
                    PaywallScreen.EXPLAINER
                ),
            )
        )
    }

    /**
     * An empty list counts as satisfied. Built-in screens need no files, but every webview step
     * needs all its files already on disk.
     */
    private suspend fun allStepsSatisfied(steps: List<NavigationStep>): Boolean {
        if (steps.isEmpty()) return true

        // This when is used as a value, so it must cover every NavigationStep subtype or it will
        // not compile.
        return steps.all { step ->
            when (step) {
                is OnboardingBuiltInScreen -> true
                is OnboardingWebview -> network.isDownloaded(step.stepId, step.files)
                is OnboardingWebviewPaywall -> network.isDownloaded(step.stepId, step.files)
            }
        }
    }

    suspend fun getSteps(params: RemoteStepsParams): OnboardingConfig {
        val stepsFromRemoteConfig = params.stepsFromRemoteConfig
        val steps = stepsFromRemoteConfig?.steps

        // Both listed flavors return here. The remote-config path below is reached only for some
        // other flavor.
        when (AppConfig.flavor) {
            ConfigFlavor.DEBUG -> {
                // The debug flow is fixed and ignores params entirely. It still reports
                // OnboardingType.DEFAULT as its type.
                return OnboardingConfig(
                    id = "debug",
                    type = OnboardingType.DEFAULT,
                    steps = listOf(
                        OnboardingBuiltInScreen(
                            PaywallScreen.PERSONALIZED_WELCOME
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.PERSONALIZED_CHILD_AGE
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.PERSONALIZED_FAMILY_SUPPORT
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.PERSONALIZED_CHILD_NAME
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.PERSONALIZED_CHILD_ACTIVITIES
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.PERSONALIZED_CHILD_LEARNING
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.PERSONALIZED_CHILD_EXPLAINER
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.PERSONALIZED_PROGRESS_ANIMATION
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.BUILTIN_PAYWALL,
                            PaywallDetails(
                                paywall = PaywallConfig(
                                    offer = BuiltIn,
                                    monthlyOfferingId = "default",
                                    annualOfferingId = "default",
                                    type = PaywallConfigType.ONBOARDING,
                                    fallbackOnboarding = PaywallConfig(
                                        discountPercent = 32,
                                        offer = BuiltInAnnualOffer,
                                        monthlyOfferingId = null,
                                        annualOfferingId = "offer50",
                                        type = PaywallConfigType.FALLBACK_ONBOARDING,
                                    ),
                                    fallbackOnboardingDecline = PaywallConfig(
                                        discountPercent = 32,
                                        offer = BuiltInAnnualOffer,
                                        monthlyOfferingId = null,
                                        annualOfferingId = "offer50",
                                        type = PaywallConfigType.MONTHLY_TO_ANNUAL_UPSELL,
                                        )
                                )
                            )
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.DOWNLOAD_REASON
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.REFERRAL_SOURCE
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.REGISTER
                        ),
                        OnboardingBuiltInScreen(
                            PaywallScreen.EXPLAINER
                        ),
                    )
                )
            }

            ConfigFlavor.DEFAULT -> return builtinSteps()

            ConfigFlavor.REMOTE -> {}
        }

        // A null config and an empty step list both end in the built-in flow.
        if (steps.isNullOrEmpty()) {
            // fall back to the built-in flow
            shortClassName()
            AppConfig.logger
            return builtinSteps()
        }

        // The remote flow is used only if every step is playable. One missing file sends the whole
        // flow to the built-in fallback.
        if (allStepsSatisfied(steps)) {
            // steps is non-null here, so stepsFromRemoteConfig is non-null too.
            return stepsFromRemoteConfig!!
        } else {
            // fall back to the built-in flow
            shortClassName()
            AppConfig.logger
            return builtinSteps()
        }
    }
}
