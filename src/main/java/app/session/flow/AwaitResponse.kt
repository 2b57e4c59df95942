/*
 * Turns a one-time read of a Realtime Database query into a suspending call. await registers a
 * single-value listener, then resumes with the first snapshot or throws the query's error as an
 * exception. If the waiting coroutine is cancelled first, the listener is unregistered.
 */
package app.session.flow

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitResponse(
    private val source: Query
) {
    suspend fun await(): DataSnapshot =
        suspendCancellableCoroutine { continuation ->

            val responseListener =
                object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        continuation.resume(snapshot)
                    }

                    override fun onCancelled(error: DatabaseError) {
                        continuation.resumeWithException(error.toException())
                    }
                }

            // The listener is removed after its first value.
            source.addListenerForSingleValueEvent(responseListener)

            // Without this, a cancelled caller would leave the listener registered until a value
            // arrived.
            continuation.invokeOnCancellation { source.removeEventListener(responseListener) }
        }
}
