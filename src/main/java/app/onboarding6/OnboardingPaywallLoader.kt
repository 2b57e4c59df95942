/*
 * Turns an onboarding step's paywall slot into a navigation step. loadPaywall resolves the slot's
 * paywallId through PaywallResolver and builds the main ONBOARDING PaywallConfig with
 * buildPaywallConfig. It then passes that config to OnboardingVariantLoader.loadVariantForConfig,
 * which picks the screen. Two optional configs can be nested inside the main one: a
 * FALLBACK_ONBOARDING config for the slot's fallback paywall and a MONTHLY_TO_ANNUAL_UPSELL
 * config. Failures come back as the left side of the Result.
 */
package app.onboarding6

import app.paywall2.BuiltInAnnualOffer
import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import app.paywall2.PaywallOffering
import app.onboarding.collect.Failure
import app.onboarding.errors.FailureWhileFetchingOnboardingConfig
import app.onboarding10.NavigationStep
import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingPaywallSlotEntity
import either.EitherLeft
import either.Result
import either.value
import paywall2.PaywallResolver
import app.paywall2.singletons.BuiltInAnnualOffer

class OnboardingPaywallLoader(
    private val paywallRepository:PaywallResolver,
    private val variantLoader:OnboardingVariantLoader
) {

    suspend fun buildPaywallConfig(
        paywallSlotEntity: OnboardingPaywallSlotEntity?,
        paywall:PaywallOffering
    ):PaywallConfig {
        // With a null slot, all offer ids below are null. The main config then carries no default
        // offers and no upsell.
        val annualProductOffer = paywallSlotEntity?.annualProductOfferId
        val monthProductOffer = paywallSlotEntity?.monthlyProductOfferId
        val fallbackId = paywallSlotEntity?.fallbackPaywallId
        val fallbackPaywallOffering = paywallRepository.resolvePaywall(fallbackId)
            .value() as PaywallOffering?
        val fallback = if (fallbackPaywallOffering != null) {
            PaywallConfig(
                paywall = fallbackPaywallOffering,
                monthDefaultOffer = paywallSlotEntity?.fallbackMonthlyProductOfferId,
                yearDefaultOffer = paywallSlotEntity?.fallbackAnnualProductOfferId,
                type = PaywallConfigType.FALLBACK_ONBOARDING
            )
        } else {
            null
        }

        // The upsell exists only when the slot names an upsell offer id. It always shows the
        // built-in annual-offer screen with that id as its yearly default.
        val monthlyPaywallToAnnualOffer = paywallSlotEntity?.monthlyToAnnualUpsellOfferId?.let { offerId ->
            PaywallConfig(
                paywall = BuiltInAnnualOffer,
                yearDefaultOffer = offerId,
                type = PaywallConfigType.MONTHLY_TO_ANNUAL_UPSELL,
            )
            }

        return PaywallConfig(
            paywall = paywall,
            monthDefaultOffer = monthProductOffer,
            yearDefaultOffer = annualProductOffer,
            fallback = fallback,
            type = PaywallConfigType.ONBOARDING,
            monthlyToAnnualUpsell = monthlyPaywallToAnnualOffer,
        )
    }

    suspend fun loadPaywall(paywallStepParams: PaywallStepParams):Result<Failure, NavigationStep>{
        /* this section handle paywall logic*/
        val paywallSlot = paywallStepParams.paywallSlotEntity
        // A missing slot or paywallId fails before any lookup. The message names the stepId.
        val paywallId = paywallSlot?.paywallId ?: return EitherLeft(
            FailureWhileFetchingOnboardingConfig("Paywall id is null for ${paywallStepParams.stepId}")
        )
        val paywallRes = paywallRepository.resolvePaywall(paywallId)
        // A failed lookup is returned unchanged, so no config is built and no variant is loaded.
        if (paywallRes is EitherLeft) return paywallRes
        val paywall = paywallRes.value() as PaywallOffering
        val paywallConfig = buildPaywallConfig(
            paywallSlotEntity = paywallSlot,
            paywall = paywall,
        )
        return variantLoader.loadVariantForConfig(PaywallConfigParams(paywallConfig))
    }
}
