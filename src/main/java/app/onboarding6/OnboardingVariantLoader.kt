/*
 * Maps paywall configs and manifest names to navigation steps through StepMapper.toStep. Built-in
 * paywalls map to a fixed landscape variant name with no fetch. Webview paywalls and non-builtin
 * manifest names are first fetched through PaywallResolver.fetchPaywall and copied into an
 * OnboardingVariantEntity. The PaywallConfig rides on that entity, so the resulting step carries
 * its offers, fallback and upsell. Failures are passed back unchanged as lefts.
 */
package app.onboarding6

import app.onboarding.collect.Failure
import app.onboarding10.NavigationStep
import app.onboarding10.PaywallScreen
import app.pages.StepParams
import app.onboarding5.StepMapper
import app.onboarding5.VariantParams
import app.paywall2.BuiltIn
import app.paywall2.BuiltInAnnualOffer
import app.paywall2.BuiltInSevenSteps
import app.paywall2.PaywallConfig
import app.paywall2.PokPokPaywallWebview
import app.paywall2.WebviewPaywallConfig
import app.onboarding.errors.FailureWhileConvertingEntityToDomain
import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingVariantEntity
import either.EitherLeft
import either.EitherRight
import either.Result
import either.value
import paywall3.NoPaywallConfigFound
import paywall2.PaywallResolver
import app.paywall2.singletons.BuiltIn
import app.paywall2.singletons.BuiltInAnnualOffer
import app.paywall2.singletons.BuiltInSevenSteps

class OnboardingVariantLoader (
    private val paywallRepository: PaywallResolver,
    private val variantRepository: StepMapper
) {
    /**
     * Wraps the name in an entity of type "builtin" and makes no network call. The mapper's
     * result, success or failure, is returned as is.
     */
    fun buildBuiltinVariant(
        builtin:String,
        paywallConfig: PaywallConfig?
    ):Result<Failure, NavigationStep> {
        val variantEntity = OnboardingVariantEntity(
            name = builtin,
            type = "builtin",
            paywallConfig = paywallConfig
        )
        return variantRepository.toStep(VariantParams(variantEntity))
    }

    /**
     * The url is whatever the caller passes. loadVariantForConfig passes the webview paywall's id,
     * and loadVariant passes the step name. On success, the manifest, name, parental gate location
     * and style, and type are copied from the fetched WebviewPaywallConfig, and the given config
     * is attached.
     */
    suspend fun fetchVariant(
        url:String,
        paywallConfig: PaywallConfig?
    ):Result<Failure, OnboardingVariantEntity>{
        val paywallRes = paywallRepository.fetchPaywall(url)
        return when (paywallRes) { is EitherRight -> {
            val webviewConfig = paywallRes.value() as WebviewPaywallConfig
            EitherRight(OnboardingVariantEntity(
                manifest = webviewConfig.manifest,
                name = webviewConfig.name,
                parentalGateLocation = webviewConfig.parentalGateLocation,
                parentalGateStyle = webviewConfig.parentalGateStyle,
                type = webviewConfig.type,
                paywallConfig = paywallConfig
            ))
        } is EitherLeft -> paywallRes }
    }

    suspend fun loadVariantForConfig(params: PaywallConfigParams): Result<Failure, NavigationStep>{
        val paywallConfig = params.paywallConfig
        val paywallRes = paywallConfig?.paywall
        // Built-in paywalls are matched by equality with their singleton objects and webview
        // paywalls by type. A null config or null paywall falls to the else branch. For example,
        // BuiltInSevenSteps maps to "builtin-paywall-seven-steps-landscape".
        return when(paywallRes) {
            BuiltIn -> {
                PaywallScreen.WELCOME
                buildBuiltinVariant(builtin = "builtin-paywall-landscape", paywallConfig)
            }
            BuiltInSevenSteps ->{
                PaywallScreen.WELCOME
                buildBuiltinVariant(builtin = "builtin-paywall-seven-steps-landscape", paywallConfig)
            }
            BuiltInAnnualOffer -> {
                PaywallScreen.WELCOME
                buildBuiltinVariant(
                    builtin = "builtin-paywall-annual-offer-landscape",
                    paywallConfig = paywallConfig
                )
            }
            is PokPokPaywallWebview -> {
                // The webview paywall's id serves as the fetch url.
                val res = fetchVariant(paywallRes.id, paywallConfig)
                when (res) { is EitherRight -> {
                    val manifest = res.value() as OnboardingVariantEntity
                    variantRepository.toStep(VariantParams(manifest))
                } is EitherLeft -> {
                    // A failed fetch skips the mapper and is returned as the step result.
                    res
                } }
            }
            else -> EitherLeft(NoPaywallConfigFound("No paywall config is null"))
        }
    }

    /**
     * Loads the manifest step named params.stepId: a "builtin" name is a built-in screen with no
     * paywall, any other name is fetched and mapped to a step. A missing name or a failed fetch is
     * returned as a left.
     */
    suspend fun loadVariant(params: StepParams): Result<Failure, NavigationStep> {
        val name = params.stepId
            ?: return EitherLeft(FailureWhileConvertingEntityToDomain("Step id is null for $params"))
        if (name.startsWith("builtin")) {
            return buildBuiltinVariant(builtin = name, paywallConfig = null)
        }
        // The fetch gets a null config, so a step loaded this way carries no paywall offers.
        return when (val res = fetchVariant(name, null)) {
            is EitherRight -> variantRepository.toStep(VariantParams(res.value))
            is EitherLeft -> res
        }
    }

}
