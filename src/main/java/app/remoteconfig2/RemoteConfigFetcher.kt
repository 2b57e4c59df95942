/*
 * Fetches and activates Firebase Remote Config by turning the callback-based task into a suspend
 * call, and reports timing and failures to analytics. fetchAndLog wraps fetchConfig and returns an
 * Either instead of throwing. The caller is expected to set fetchStartTime first; otherwise the
 * logged duration is null.
 */
package app.remoteconfig2

import app.keys.AnalyticsTracker
import app.util.getShortClassName
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class RemoteConfigFetcher(
    private val analytics: AnalyticsTracker
) {
    var fetchStartTime: Instant? = null
    val remoteConfigLazy = lazy {
        FirebaseRemoteConfig.getInstance()
    }

    suspend fun fetchConfig() {
        // Resumes normally when the task has no exception, and throws that exception otherwise.
        suspendCancellableCoroutine<Unit> { continuation ->
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener { task ->
                    val exception = task.exception
                    if (exception == null) {
                        continuation.resume(Unit)
                    } else {
                        continuation.resumeWithException(exception)
                    }
                }
        }
    }

    suspend fun fetchAndLog(): Result<ErrorWhileFetchingConfigs, Unit> {
        try {
            fetchConfig()
            // Example: a start at 1000 ms and completion at 1450 ms give 450; with no start time
            // the map holds null.
            val timeTakenMs: Long? = fetchStartTime?.let { Clock.System.now().toEpochMilliseconds() - it.toEpochMilliseconds() }
            analytics.logAnalyticsEvent("remote_config_fetch_success", mapOf("time_taken_ms" to timeTakenMs))
            return EitherRight(Unit)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being reported as a fetch
            // failure.
            throw e
        } catch (e: Exception) {
            val timeTakenMs: Long? = fetchStartTime?.let { Clock.System.now().toEpochMilliseconds() - it.toEpochMilliseconds() }
            analytics.logAnalyticsEvent("remote_config_fetch_failed", mapOf("time_taken_ms" to timeTakenMs))
            analytics.logNonFatalException(getShortClassName(), RemoteConfigException("Error while fetching remote config: ${e.message}"))
            // A null exception message falls back to a fixed text.
            return EitherLeft(ErrorWhileFetchingConfigs(e.message ?: "Unknown error"))
        }
    }
}
