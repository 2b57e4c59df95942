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
import either.getOrNull
import paywall2.PaywallResolver

class OnboardingPaywallLoader(
    private val paywallRepository:PaywallResolver,
    private val variantLoader:OnboardingVariantLoader
) {

    /**
     * With a null slot every offer id is null and no upsell is built, but the given paywall is
     * still wrapped.
     */
    suspend fun buildPaywallConfig(
        paywallSlotEntity: OnboardingPaywallSlotEntity?,
        paywall:PaywallOffering
    ):PaywallConfig {
        val annualProductOffer = paywallSlotEntity?.annualProductOfferId
        val monthProductOffer = paywallSlotEntity?.monthlyProductOfferId
        val fallbackId = paywallSlotEntity?.fallbackPaywallId
        // Resolved even when fallbackId is null. A null value means no fallback config; any
        // non-PaywallOffering value throws on the cast.
        val fallbackPaywallOffering = paywallRepository.resolvePaywall(fallbackId)
            .getOrNull() as PaywallOffering?
        val fallback = if (fallbackPaywallOffering != null) {
            PaywallConfig(
                paywall = fallbackPaywallOffering,
                monthlyOfferId = paywallSlotEntity?.fallbackMonthlyProductOfferId,
                annualOfferId = paywallSlotEntity?.fallbackAnnualProductOfferId,
                paywallContext = PaywallConfigType.FALLBACK_ONBOARDING
            )
        } else {
            null
        }

        // Only built when the slot names an upsell offer, and it always shows BuiltInAnnualOffer.
        val monthlyPaywallToAnnualOffer = paywallSlotEntity?.monthlyToAnnualUpsellOfferId?.let { offerId ->
            PaywallConfig(
                paywall = BuiltInAnnualOffer.INSTANCE,
                annualOfferId = offerId,
                paywallContext = PaywallConfigType.MONTHLY_TO_ANNUAL_UPSELL,
            )
            }

        return PaywallConfig(
            paywall = paywall,
            monthlyOfferId = monthProductOffer,
            annualOfferId = annualProductOffer,
            fallbackPaywallConfig = fallback,
            paywallContext = PaywallConfigType.ONBOARDING,
            upsellPaywallConfig = monthlyPaywallToAnnualOffer,
        )
    }

    suspend fun loadPaywall(paywallStepParams: PaywallStepParams):Result<Failure, NavigationStep>{
        /* this section handle paywall logic*/
        val paywallSlot = paywallStepParams.paywallSlotEntity
        // A missing slot or paywall id fails here, before any resolve call.
        val paywallId = paywallSlot?.paywallId ?: return EitherLeft(
            FailureWhileFetchingOnboardingConfig("Paywall id is null for ${paywallStepParams.stepId}")
        )
        val paywallRes = paywallRepository.resolvePaywall(paywallId)
        // Resolution failures are returned as they are.
        if (paywallRes is EitherLeft) return paywallRes
        val paywall = paywallRes.getOrNull() as PaywallOffering
        val paywallConfig = buildPaywallConfig(
            paywallSlotEntity = paywallSlot,
            paywall = paywall,
        )
        return variantLoader.loadVariantForConfig(PaywallConfigParams(paywallConfig))
    }
}
