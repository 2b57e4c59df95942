/*
 * Loads a user's profile document from the users collection in Firestore and decodes it into
 * FirestoreProfileEntity, wrapping the outcome in a Result.
 */
package app.session.payload

import android.util.Log
import app.firestore.datasource.FirestoreDatasource
import com.zenladex.data.authentication.firestore.FirestoreProfileEntity
import either.EitherLeft
import either.EitherRight
import either.Result
import app.firestore.datasource.FireStoreParsingFailure as FirestoreParsingFailure
import app.json.toJsonElement
import app.onboarding.collect.Failure
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class FirestoreDataSource(
    val firestore: FirestoreDatasource,
) {

    /**
     * Any exception other than cancellation is logged and returned as a left FirestoreParsingFailure. This includes a
     * missing document and a decoding error.
     */
    suspend fun fetchProfile(
        userId: String
    ): Result<Failure, FirestoreProfileEntity> =
        try {

            // await suspends until the get task completes and throws the task's error if it fails,
            // which lands in the catch below.
            val snapshot =
                firestore.firestore.value
                    .collection(USER_COLLECTION)
                    .document(userId)
                    .get()
                    .await()

            // Null when the document does not exist.
            val data = snapshot.data

            val doc =
                data?.let { it.toJsonElement() }

            // The !! throws for a missing document, so the generic catch returns a left instead of
            // going on to decode null.
            doc!!

            val entity =
                firestore.secondaryLazy.value
                    .decodeFromJsonElement(FirestoreProfileEntity.serializer(), doc)

            EitherRight(entity)
        } catch (e: CancellationException) {
            // Cancellation is rethrown first because CancellationException is also an Exception
            // and would otherwise become a failure instead of cancelling the caller.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error while reading document: ${e.message}")
            EitherLeft(FirestoreParsingFailure(e.message ?: "Unknown error"))
        }

    companion object {
        private const val TAG = "FireStoreDatasource"
        private const val USER_COLLECTION = "users"
    }
}
