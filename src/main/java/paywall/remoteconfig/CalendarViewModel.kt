/*
 * Builds a subscription-management paywall configuration from a remote config entry and returns it
 * only if it passes the eligibility check. loadPaywall reads the raw value from request.repository
 * under request.key and decodes it as JSON into SubscriptionManagementPaywallEntity. It then
 * resolves that entity's paywallId through PaywallResolver and wraps the result with the monthly
 * and annual product ids. Every stage yields an Either, and the first EitherLeft is returned at
 * once, so no later stage runs after a failure.
 */
package paywall.remoteconfig

import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import app.keys.logNonFatalException
import app.remoteconfig.RemoteConfigException
import app.remoteconfig.RemoteConfigParams
import app.remoteconfig.RemoteConfigParsingFailure
import app.onboarding.collect.ErrorResource
import app.util.getShortClassName
import com.zenladex.data.subscription_management.entity.SubscriptionManagementPaywallEntity
import either.EitherLeft
import either.EitherRight
import either.Result
import paywall2.PaywallResolver
import paywall3.PaywallEligibilityUseCase
import paywall3.PaywallParams
import usecase.UseCase

class CalendarViewModel(
  private val request: RemoteConfigParams,
  private val purchaseManager: PaywallEligibilityUseCase,
  private val paywallRepository: PaywallResolver,
) : UseCase(0) {

  suspend fun loadPaywall(): Result<ErrorResource, PaywallConfig> {
    val remoteConfigValue = request.repository.getValue(request.key)
    val paywallConfigParams =
      when (remoteConfigValue) {
        is EitherRight ->
          try {
            EitherRight(
              request.jsonCodec.value.decode(
                jsonString = remoteConfigValue.value,
                serializer = SubscriptionManagementPaywallEntity.serializer(),
              )
            )
          } catch (e: Exception) {
            // Parsing failures of values containing "default" are not reported
            if (!remoteConfigValue.value.contains("default")) {
              request.analytics.value.logNonFatalException(
                tag = request.getShortClassName(),
                throwable =
                  RemoteConfigException(
                    "Remote config parsing failed for ${request.key} with error: ${e.message}"
                  ),
              )
            }

            // A decode failure becomes a RemoteConfigParsingFailure carrying the exception
            // message, whether or not it was logged.
            EitherLeft(RemoteConfigParsingFailure(e.message))
          }
        is EitherLeft -> remoteConfigValue
      }

    val paywallEntity =
      when (paywallConfigParams) {
        is EitherRight -> paywallConfigParams.value
        is EitherLeft -> return paywallConfigParams
      }

    val paywallOffering =
      when (val resolvedPaywall = paywallRepository.resolvePaywall(paywallEntity.paywallId)) {
        is EitherRight -> resolvedPaywall.value
        is EitherLeft -> return resolvedPaywall
      }

    val paywallConfig =
      PaywallConfig(
        paywall = paywallOffering,
        monthlyOfferId = paywallEntity.monthlyProductId,
        annualOfferId = paywallEntity.annualProductId,
        paywallContext = PaywallConfigType.SUBSCRIPTION_MANAGEMENT
      )

    // The eligibility result's own value is thrown away: success returns the config built above,
    // and a failure is passed back unchanged.
    return when (
      val paywallConfigEligibility =
        purchaseManager(params = PaywallParams(paywallConfig, false))
    ) {
      is EitherRight -> EitherRight(paywallConfig)
      is EitherLeft -> paywallConfigEligibility
    }
  }
}
