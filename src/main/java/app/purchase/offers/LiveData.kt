package app.purchase.offers

import app.json.toJsonElement
import app.onboarding.collect.Failure
import app.session.flow.FireDatabaseParsingFailure
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/** Decodes database values, skipping fields the app does not model. */
val liveDataJson = Json { ignoreUnknownKeys = true }

/**
 * Emits the value at this location decoded as [T] each time it changes, for as long as the flow is
 * collected. A value that can't be decoded, or a cancelled listener, is emitted as a failure.
 */
inline fun <reified T> Query.connectToLiveDataOfType(): Flow<Result<Failure, T>> = callbackFlow {
    val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val decoded: Result<Failure, T> = try {
                EitherRight(liveDataJson.decodeFromJsonElement(serializer<T>(), snapshot.value.toJsonElement()))
            } catch (e: Exception) {
                EitherLeft(FireDatabaseParsingFailure(e.message ?: "Unknown error"))
            }
            trySend(decoded)
        }

        override fun onCancelled(error: DatabaseError) {
            trySend(EitherLeft(FireDatabaseParsingFailure(error.message)))
        }
    }
    addValueEventListener(listener)
    awaitClose { removeEventListener(listener) }
}
