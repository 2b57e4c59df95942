package app.serialization3

import android.util.Log
import app.firestore.datasource.FirestoreDatasource
import app.firestore.datasource.FirestoreParsingFailure
import app.json.JsonConvert
import app.user.MissingUserIdToken
import auth.UserIdToken
import com.zenladex.data.user_profile.userid_token.FirestoreTokenUserIdEntity
import either.Either
import either.EitherLeft
import either.EitherRight
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.decodeFromJsonElement

class FirestoreTokenDatasource(val firestore: FirestoreDatasource) {

    /**
     * Resolved again on every access through the getter.
     */
    private val collection
        get() = firestore.firestore.value.collection("android-user-ids")

    /**
     * Attempts to load a user entity from Firestore.
     *
     * @param userId The ID of the user to load.
     * @return Either a [UserIdToken] if the user was found, or a failure if an error occurred or the stored entity lacks a user id or token
     */
    suspend fun loadUserId(userId: String): Either<Any, UserIdToken> {
        // Any exception other than cancellation from fetch or decode is logged and returned as
        // FirestoreParsingFailure. It is not rethrown.
        val result = try {
            val doc = collection.document(userId).get().await()
            // A document with no data makes !! throw, which the catch turns into a failure.
            val json = doc.data?.let { JsonConvert.toJsonObject(it) }!!
            EitherRight(firestore.secondaryLazy.value.decodeFromJsonElement<FirestoreTokenUserIdEntity>(json))
        } catch (e: CancellationException) {
                throw e
        } catch (e: Exception) {
                Log.e("FireStoreDatasource", "Error while reading document: ${e.message}")
            EitherLeft(FirestoreParsingFailure(e.message ?: "Unknown error"))
        }

        return when (result) {
            is EitherLeft -> result
            is EitherRight -> result.value.let { userIdEntity ->
                val userId = userIdEntity.userId
                val token = userIdEntity.token

                // Both fields are nullable in the entity. A missing one yields MissingUserIdToken
                // instead of a token.
                if (userId == null || token == null) return EitherLeft(MissingUserIdToken)

                return EitherRight(UserIdToken(userId, token))
            }
        }
    }
}
