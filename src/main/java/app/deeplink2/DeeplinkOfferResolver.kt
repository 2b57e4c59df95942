/*
 * Builds a paywall deeplink from the link's parameters. The "id" value chooses the paywall through
 * the resolver. The two offer ids go into a DEEPLINK-typed config. That config is then run through
 * the eligibility check. Only an eligible config becomes a PaywallDeeplink, and any eligibility
 * failure is reported as DeeplinkFailure.
 */
package app.deeplink2

import app.deeplink.DeeplinkFailure
import app.deeplink.PaywallDeeplink
import app.onboarding.collect.Failure
import app.deeplinks.DeeplinkData
import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import either.EitherLeft
import either.EitherRight
import either.Result
import paywall2.PaywallResolver
import paywall3.PaywallEligibilityUseCase
import paywall3.PaywallParams
class DeeplinkOfferResolver(
  private val productSource: PaywallResolver,
  private val purchaseRepository: PaywallEligibilityUseCase,
) {
  suspend fun fetchDeeplinkOffer(deeplink: DeeplinkData): Result<Failure, PaywallDeeplink> {
    val params = deeplink.params
    // A missing or non-string value becomes null and is passed on as null, not rejected here.
    val productId = params["id"] as? String
    val annualOfferId = params["annual-product-offer-id"] as? String
    val monthlyOfferId = params["monthly-product-offer-id"] as? String
    // A failed lookup is handed back unchanged
    val response = when (val result = productSource.resolvePaywall(productId)) {
      is EitherRight -> result.value
      is EitherLeft -> return result
    }
    val paywallConfig = PaywallConfig(
      response,
      monthlyOfferId,
      annualOfferId,
      PaywallConfigType.DEEPLINK,
    )
    val parameters =
      PaywallParams(paywallConfig = paywallConfig, ignorePreviousOffers = false)
    val eligibilityResult = purchaseRepository(parameters)
    // Only whether the check succeeded matters; its success value is discarded.
    return if (eligibilityResult is EitherRight<*>) {
      EitherRight(PaywallDeeplink(paywallConfig))
    } else {
      EitherLeft(DeeplinkFailure)
    }
  }
}
