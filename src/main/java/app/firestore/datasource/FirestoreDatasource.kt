/*
 * Writes one object to a Firestore document from a coroutine and returns the outcome as a Result
 * instead of throwing. Success becomes Right(Unit), an ordinary exception becomes
 * Left(FireStoreWriteFailure), and cancellation still propagates.
 */
package app.firestore.datasource

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import app.logging.logDebug
import app.util.getShortClassName
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json

class FirestoreDatasource {

    /**
     * Built by ProviderFactory id 0 only on the first read of value, then cached by lazy.
     */
    val firestore: Lazy<FirebaseFirestore> = lazy { ProviderFactory(0)() as FirebaseFirestore }

    val secondaryLazy: Lazy<Json> = lazy { ProviderFactory(1)() as Json }

    suspend fun writeDocument(collectionPath: String, documentId: String, data: Any): Result<FireStoreWriteFailure, Unit> {
        return try {
            val documentReference = (firestore.value as FirebaseFirestore).collection(collectionPath).document(documentId)
            // Without merge options, set replaces the whole document at that path and creates it
            // if absent. await suspends until the write task completes.
            documentReference.set(data).await()

            val tag = getShortClassName()
            val message = "Document written successfully to $collectionPath/$documentId with data: $data"
            logDebug(tag, message)
            EitherRight(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("FireStoreDatasource", "Error in while writing document: ${e.message}")
            return EitherLeft(FireStoreWriteFailure(e.message ?: "Unknown error"))
        }
    }

}
