/*
 * Loads an onboarding flow by id: it reads a database document under a path built from the id,
 * decodes it into an OnboardingFlowEntity, and hands that entity with the repository to
 * ManifestLoader, whose result is returned. A failed read or an exception while reading or
 * decoding becomes a left, which is reported through the analytics tracker and wrapped as
 * FailureWhileFetchingOnboardingConfig. Coroutine cancellation is rethrown, not turned into a
 * failure.
 */
package app.onboarding.config

import app.onboarding.collect.Failure
import app.onboarding10.NavigationStep
import config.AppConfig
import app.domain.UseCase
import app.keys.AnalyticsTracker
import app.onboarding.errors.FailureWhileFetchingOnboardingConfig
import app.onboarding.errors.OnboardingException
import app.onboarding5.FlowParams
import app.onboarding5.ManifestLoader
import app.onboarding5.OnboardingRepository
import app.resources3.StringResources
import app.session.flow.TimeoutRunner
import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingFlowEntity
import app.util.getShortClassName
import either.EitherLeft
import either.EitherRight
import either.Result
import app.session.flow.DatabaseException
import app.json.JsonConvert
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

class OnboardingFlowFetcher(
    private val client: TimeoutRunner,
    private val store: OnboardingRepository,
    resources: StringResources,
    private val reporter: AnalyticsTracker,
) : UseCase(0)
{
    suspend fun fetchOnboardingFlow(
        params: OnboardingParams,
    ): Result<Failure, List<NavigationStep>> {
        // Remote doc lives under onboarding-flows/google/0/{flowId}
        val path = "onboarding-flows/google/0/${params.flowId}"
        // 5 * 1000L gives 5000 ms as a Long, passed with the reference to client.withTimeout.
        val timeoutMs = 5 * 1000L

        // Any exception other than cancellation thrown while reading or decoding is logged as non-fatal and becomes a
        // ParsingFailure. A null message becomes "Unknown error".
        val entityResult: Result<app.onboarding.collect.ErrorResource, OnboardingFlowEntity> = try {
            // The flow id is put into the path as is, so an id holding a slash, such as "a/b",
            // names a nested child.
            val ref = client.holder.database().reference.child(path)
            val res = client.withTimeout(ref, timeoutMs)
            // A left from the read is rebuilt as a new EitherLeft so that it fits the declared
            // type of entityResult.
            when (res) {
                is EitherRight -> {
                    // The read result's inner value is turned into a JsonElement first, because
                    // decodeFromJsonElement needs one.
                    val docJson = res.value.value
                    val el = JsonConvert.toJsonElement(docJson)
                    val entity = client.json.decodeFromJsonElement(OnboardingFlowEntity.serializer(), el)
                    EitherRight(entity)
                }

                is EitherLeft -> EitherLeft(res.value)
            }
        } catch (e: CancellationException) {
            // This catch must come before the Exception one, since CancellationException is itself
            // an Exception and would otherwise be swallowed.
            throw e
        } catch (e: Exception) {
            val msg = e.message ?: "Unknown error"
            client.config.logNonFatalException(client.getShortClassName(), DatabaseException(msg))
            EitherLeft(app.session.flow.FireDatabaseParsingFailure(msg))
        }

        return when (entityResult) {
            is EitherRight -> {
                val entity = entityResult.value
                // Debug log of the fetched flow
                val valueFormatter = getShortClassName()
                val logMessage = "Onboarding config fetched successfully $entity"
                val appConfig = AppConfig
                val paramsForManifest = FlowParams(entity)
                // coroutineScope gives load a scope that returns only after any children it
                // launches finish.
                coroutineScope { ManifestLoader(paramsForManifest, store).load(this) }
            }

            is EitherLeft -> {
                // Both a read left and a parsing failure arrive here, so a caught exception gets
                // logged twice: by client.config and again by reporter.
                val extraInfo = entityResult.value
                val tag = getShortClassName()
                reporter.logNonFatalException(tag, OnboardingException("Error while fetching onboarding config ${extraInfo}"))
                EitherLeft(
                    FailureWhileFetchingOnboardingConfig(
                        "Error while fetching onboarding config ${extraInfo}"
                    )
                )
            }
        }
    }
}
