package app.suspend.loaders

import app.account.AccountViewModel
import app.keys.AnalyticsTracker
import app.prefs.PreferenceItem
import app.serialization3.FirestoreTokenDatasource
import app.services.TokenStore
import app.ui2.getShortClassName
import app.prefs.write
import either.getOrNull
import auth.UserIdToken
import billing.Logger2
import com.zenladex.data.user_profile.userid_token.FirestoreTokenUserIdEntity
import either.EitherLeft
import either.EitherRight
import kotlinx.coroutines.flow.first

class TokenSyncer(
    private val tokenStore: TokenStore,
    private val userIdSource: Logger2,
    private val firestoreRepository: FirestoreTokenDatasource,
    private val localUserIds: PreferenceItem,
    private val tokenFlow: AccountViewModel,
    private val eventLogger: AnalyticsTracker
) {
    /**
     * Ids already in the local list were uploaded under this token and are skipped. Only billing
     * ids missing from it are written to Firestore.
     */
    suspend fun syncUserIds(token: String) {
        val syncedIds = localUserIds.readList(emptyList())
        val billingIds =
            userIdSource.queryAllPurchases()

        val unsyncedIds = billingIds.filterNot { syncedIds.contains(it) }

        for (userId in unsyncedIds) {
            val userToken = UserIdToken(token, userId)
            val firestoreToken = FirestoreTokenUserIdEntity(
                token,
                userId
            )

            when (val firestoreResponse = firestoreRepository.firestore.writeDocument(
                "android-user-ids",
                userId,
                firestoreToken
            )) {
                is EitherRight -> {
                    // upload was successful add to list and ack userId
                    val currentIds =
                        localUserIds.readList(emptyList())
                    // The list is read again here instead of reusing the one read at the start,
                    // and appending only when absent keeps each id in it once.
                    if (!(currentIds.contains(userId))) {
                        val newList = currentIds + userId
                        localUserIds.write(newList)
                    }
                }

                is EitherLeft -> {
                    // Upload failed. Handle error.
                    val error = firestoreResponse.value
                    // A failed id is not added to the local list, so the next sync retries it.
                    eventLogger.logNonFatalException(
                        this.getShortClassName(),
                        TokenSyncFailure(userToken, error)
                    )
                }
            }
        }
    }


    /**
     * Does nothing when there is no logged-in profile or it has no user id.
     */
    suspend fun syncStoredToken() {
        //get logged in token
        val token = tokenFlow.profileFlow.first()
            ?.getOrNull()
            ?.userId

        //get saved token
        val savedToken = tokenStore.getToken(null)

        //do we have a logged in token
        if (token != null) {
            // if it differs from the saved one, save the new one
            if (savedToken != token) {
                // clear saved ids if tokens aren't the same
                localUserIds.write(emptyList<String>())
                // The saved ids are cleared before the new token is stored. Every billing id is
                // then uploaded again under the new token.
                tokenStore.saveToken(token)
            }
            //also make sure all user Ids present in firebase
            syncUserIds(token)

        }
    }

}
