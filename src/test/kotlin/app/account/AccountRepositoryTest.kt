package app.account

import app.auth.LocalUserIdKey
import app.firestore.datasource.FirestoreDatasource
import com.zenladex.data.user_profile.userid_token.FirestoreTokenUserIdEntity
import either.EitherRight
import kotlinx.coroutines.runBlocking
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import session.AuthRepository

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDevicesIdLinkedToAnAccountInTheDocumentStoreBecomesTheSignedInProfilesUserId() = runBlocking {
        val koin = GlobalContext.get()
        val account = koin.get<AccountRepository>()
        val localId = koin.get<LocalUserIdKey>().getOrCreate()
        koin.get<AuthRepository>().refreshSession("auth-1", "a@example.com") // signed in
        repeat(2) { Screen.settle() } // the sign-in's own reload of the ids first
        account.refreshUserId()
        assertEquals(EitherRight(ProfileData(localId, listOf(localId))), account.userIdFlow.value) // not linked yet

        koin.get<FirestoreDatasource>().writeDocument("android-user-ids", localId, FirestoreTokenUserIdEntity("account-1", "token-1"))
        account.refreshUserId()
        assertEquals(EitherRight(ProfileData("account-1", listOf(localId, "account-1"))), account.userIdFlow.value)
        assertEquals("account-1", account.idStore.read(null))
    }
}
