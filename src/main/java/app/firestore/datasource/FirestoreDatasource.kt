package app.firestore.datasource

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import diagnostics.Loggers
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.tasks.await
import logging.LogTags

class FirestoreDatasource {

    /**
     * Resolved on first access, not at construction. writeDocument casts it to FirebaseFirestore,
     * so it must use id 0.
     */
    val firestore = lazy(ProviderFactory(0))

    val secondaryLazy = lazy(ProviderFactory(1))

    suspend fun writeDocument(collectionPath: String, documentId: String, data: Any): Result<FireStoreWriteFailure, Unit> {
        return try {
            val documentReference = (firestore.value as FirebaseFirestore).collection(collectionPath).document(documentId)
            // Suspends until the write finishes. A failed write is rethrown here and caught below.
            documentReference.set(data).await()

            LogTags.tagOf(this)
            val message = "Document written successfully to $collectionPath/$documentId with data: $data"
            Loggers.current
            EitherRight(Unit)
        } catch (e: Exception) {
            Log.e("FireStoreDatasource", "Error in while writing document: ${e.message}")
            // An exception with a null message becomes "Unknown error".
            return EitherLeft(FireStoreWriteFailure(e.message ?: "Unknown error"))
        }
    }

}
