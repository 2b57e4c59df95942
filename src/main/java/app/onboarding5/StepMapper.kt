/*
 * Converts one onboarding variant entity into a domain navigation step and reports problems as a
 * Left failure instead of throwing. The entity's name becomes the step id. Its type string picks
 * the kind of step: a webview onboarding page, a webview paywall, or a built-in screen found by
 * id. Both paywall kinds get the Birthday trigger and the Load action.
 */
package app.onboarding5

import app.onboarding.errors.FailureWhileConvertingEntityToDomain
import app.onboarding.collect.Failure
import app.onboarding10.NavigationStep
import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingWebview
import app.onboarding10.OnboardingWebviewPaywall
import app.onboarding10.BuiltInPaywallDetails
import app.onboarding10.PaywallDetails
import app.onboarding10.PaywallScreen
import app.paywall2.PaywallAction
import app.paywall2.PaywallTrigger
import either.EitherLeft
import either.EitherRight
import either.Result

object StepMapper {
    fun toStep(params: VariantParams): Result<Failure, NavigationStep> {
        val stepEntity = params.entity
        // A missing name fails first, before the manifest or type is looked at.
        val id =
            stepEntity.name ?: return EitherLeft(
                FailureWhileConvertingEntityToDomain(
                    "Step id is null for $stepEntity",
                ),
            )
        val manifest = stepEntity.manifest?.filterNotNull() ?: emptyList()
        // Only builtin steps may have no files. A paywall with a null manifest fails here, while a
        // builtin one passes with an empty list.
        if (manifest.isEmpty() && stepEntity.type != "builtin") {
            return EitherLeft(
                FailureWhileConvertingEntityToDomain(
                    "Manifest files are empty for $stepEntity",
                ),
            )
        }

        // Any type outside the three strings, including null, falls through to else and fails.
        return when (stepEntity.type) {
            "onboarding" ->
                EitherRight(
                    OnboardingWebview(id, manifest),
                )

            "paywall" ->
                EitherRight(
                    OnboardingWebviewPaywall(
                        stepId = id,
                        files = manifest,
                        paywallDetails =
                            PaywallDetails(
                                stepEntity.paywallConfig,
                                trigger = PaywallTrigger.Birthday,
                                action = PaywallAction.Load,
                            ),
                    ),
                )

            "builtin" -> {
                // A builtin step is supported only when its id matches an entry in
                // PaywallScreen.ALL.
                val paywallScreen = PaywallScreen.ALL.find { it.id == id }
                if (paywallScreen == null) {
                    return EitherLeft(
                        FailureWhileConvertingEntityToDomain(
                            "Built in step not supported for $stepEntity",
                        ),
                    )
                }
                // paywallDetails is set only when the entity has a paywall config; otherwise it
                // stays null.
                return EitherRight(
                    OnboardingBuiltInScreen(
                        builtInType = paywallScreen,
                        paywallDetails =
                            stepEntity.paywallConfig?.let {
                                BuiltInPaywallDetails(
                                    it,
                                    PaywallTrigger.Birthday,
                                    PaywallAction.Load,
                                )
                            },
                    ),
                )
            }

            else ->
                EitherLeft(
                    FailureWhileConvertingEntityToDomain(
                        "Step not supported for $stepEntity",
                    ),
                )
        }
    }
}
