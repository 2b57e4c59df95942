/*
 * Reads a query once with a time limit, returning the snapshot on the right or a TimeoutFailure on
 * the left.
 */
package app.session.flow

import app.keys.AnalyticsTracker
import app.services.ServiceFactory
import either.Result
import either.EitherLeft
import either.EitherRight
import app.onboarding.collect.Failure
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json

class TimeoutRunner(
    val config: AnalyticsTracker,
    val holder: DatabaseHolder,
) {

    val json: Json by lazy { ServiceFactory(7)() as Json }

    /**
     * When the limit passes, withTimeoutOrNull cancels the await, which removes its listener. A
     * database error is thrown, not returned as a left. Example: a timeout of 5000 gives
     * "Operation timed out after 5000 milliseconds".
     */
    suspend fun withTimeout(
        source: Query,
        timeout: Long
    ): Result<Failure, DataSnapshot> =
        withTimeoutOrNull(timeout) {
            // withTimeoutOrNull returns null when the timeout in milliseconds expires, and that null
            // becomes a TimeoutFailure.
            AwaitResponse(source).await()
        }?.let { EitherRight(it) }
            ?: EitherLeft(TimeoutFailure("Operation timed out after $timeout milliseconds"))
}
