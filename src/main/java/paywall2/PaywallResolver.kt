/*
 * Turns an optional paywall id into a paywall setting, and fetches a webview paywall's config from
 * the remote database. resolvePaywall makes no remote call: ids with the "builtin" prefix map to
 * built-in instances, other ids become a webview paywall, and null falls back to BuiltIn.
 * fetchPaywall reads the document through the timeout runner and decodes it with the runner's JSON
 * instance. A decoding error or other exception becomes a logged ParsingFailure, while
 * cancellation is rethrown.
 */
package paywall2

import app.json.toJsonElement
import app.keys.AnalyticsTracker
import app.logging.logTag
import app.onboarding.collect.ErrorResource
import app.paywall2.BuiltIn
import app.paywall2.BuiltInAnnualOffer
import app.paywall2.BuiltInPaywallId
import app.paywall2.BuiltInSevenSteps
// The document under paywalls/google/0/<paywallId> is a webview paywall's config (manifest, name,
// parental gate settings, type), which fetchPaywall decodes.
import app.paywall2.WebviewPaywallConfig as PaywallConfig
import app.paywall2.PaywallSetting
import app.paywall2.PokPokPaywallWebview
import app.resources3.StringResources
import app.session.flow.ParsingFailure
import app.session.flow.DatabaseException
import app.session.flow.TimeoutRunner
import app.remote.DocumentResponse
import either.EitherLeft
import either.EitherRight
import either.Result
import paywall3.NoPaywallConfigFound
import paywall3.PaywallException
import app.session.flow.eventLogger
import kotlinx.coroutines.CancellationException

/**
 * remoteClient supplies the database, the JSON decoder and the logger used by fetchPaywall;
 * eventLogger is used only for unsupported built-in ids.
 */
class PaywallResolver(
    private val remoteClient: TimeoutRunner,
    strings: StringResources,
    private val eventLogger: AnalyticsTracker
) {

    /**
     * Example: "abc" lacks the prefix and returns PokPokPaywallWebview("abc") with no lookup,
     * while a prefixed id that equals no entry's id returns a logged NoPaywallConfigFound.
     */
    suspend fun resolvePaywall(paywallId: String?): Result<NoPaywallConfigFound, PaywallSetting> {
        if (paywallId?.startsWith("builtin") == true) {
            // This when is exhaustive over the nullable match, so adding a BuiltInPaywallId entry
            // without a branch here fails to compile.
            return when (BuiltInPaywallId.entries.firstOrNull { it.id == paywallId }) {
                null -> handleUnsupportedPaywall(paywallId)
                BuiltInPaywallId.BUILT_IN -> EitherRight(BuiltIn.INSTANCE)
                BuiltInPaywallId.BUILT_IN_SEVEN_STEPS -> EitherRight(BuiltInSevenSteps.INSTANCE)
                BuiltInPaywallId.BUILT_IN_ANNUAL_OFFER -> EitherRight(BuiltInAnnualOffer.INSTANCE)
            }
        } else if (paywallId != null) {
            // resolve paywall from web
            return EitherRight(PokPokPaywallWebview(paywallId))
        } else {
            // default paywall fallback in case we do not receive any paywallId
            return EitherRight(BuiltIn.INSTANCE)
        }
    }

    suspend fun fetchPaywall(
        paywallId: String
    ): Result<ErrorResource, PaywallConfig> =
        try {
            // The path puts the paywall id after a fixed prefix, and a Left from withTimeout is
            // returned unchanged by the EitherLeft branch.
            val result =
                remoteClient.withTimeout(
                    source = remoteClient.holder.database().getReference("paywalls/google/0/$paywallId"),
                    timeout = 5 * 1000L
                )
            when (result) {
                is EitherRight -> {
                    // If the Right value is not a DocumentResponse, the cast throws; that
                    // exception and any decoding error reach the generic catch and become a
                    // ParsingFailure.
                    val paywall = decodeResult(consume = result.value as DocumentResponse)
                    EitherRight(paywall)
                }

                is EitherLeft -> result
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being turned into a
            // ParsingFailure by the catch below.
            throw e
        } catch (e: Exception) {
            handleFailure(consume = e)
        }

    private fun decodeResult(consume: DocumentResponse): PaywallConfig = remoteClient
        .json
        .decodeFromJsonElement(
            deserializer = PaywallConfig.serializer(),
            element = consume.value.toJsonElement()
        )

    /**
     * Uses "Unknown error" when the exception has no message, and logs through remoteClient's
     * logger with the runner's tag rather than this class's eventLogger.
     */
    private suspend fun handleFailure(consume: Exception): EitherLeft<ParsingFailure> {
        val message = consume.message ?: "Unknown error"
        val parsingFailure = ParsingFailure(message = message)
        remoteClient.eventLogger.logNonFatalException(
            tag = remoteClient.logTag(),
            DatabaseException(message)
        )
        return EitherLeft(parsingFailure)
    }

    private suspend fun handleUnsupportedPaywall(
        paywallId: String
    ): EitherLeft<NoPaywallConfigFound> {
        val parsingFailure = NoPaywallConfigFound(message = "paywall with id $paywallId not supported")
        // Logged with this resolver's own tag before the failure is returned to resolvePaywall.
        eventLogger.logNonFatalException(
            tag = this.logTag(),
            PaywallException(parsingFailure.message)
        )
        return EitherLeft(parsingFailure)
    }
}
