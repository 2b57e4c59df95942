package app.session.flow

import app.keys.AnalyticsTracker
import app.services.ServiceFactory
import either.Result
import either.EitherLeft
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json

class TimeoutRunner(
    val config: AnalyticsTracker,
    val holder: DatabaseHolder,
) {

    val json: Json by lazy(ServiceFactory(7))

    suspend fun withTimeout(
        source: S4.d_2,
        timeout: Long
    ): Result =
        withTimeoutOrNull(timeout) {
            // withTimeoutOrNull returns null when the timeout in milliseconds expires. A null from
            // the timeout or from await itself becomes a TimeoutFailure.
            AwaitResponse(source).await()
        } as Result?
            ?: EitherLeft(TimeoutFailure("Operation timed out after $timeout milliseconds"))
}
