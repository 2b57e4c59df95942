/*
 * Checks the auth repository's profile round trip. Before a profile exists, loading gives a
 * session with no user id. Creating a profile writes a users document keyed by the auth id, and
 * the repository's state flow then carries the full signed-in profile.
 */
package session

import app.auth.AuthProfile
import com.google.firebase.firestore.FirebaseFirestore
import either.EitherRight
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryProfileTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aCreatedProfileIsStoredUnderTheAuthIdAndReadBackIntoTheSignedInSession() = runBlocking {
        val auth = GlobalContext.get().get<AuthRepository>()
        // No profile document yet: the session has no user id.
        assertEquals(AuthProfile("auth-1", null, "a@example.com"), auth.loadProfile("auth-1", "a@example.com"))
        auth.createProfile(AuthProfile("auth-1", "user-1", "a@example.com"))
        val stored = FirebaseFirestore.getInstance().collection("users").document("auth-1").get().await().data
        // The document holds only the user id; the auth id is its key and the email is not stored.
        assertEquals(mapOf("id" to "user-1"), stored)
        assertEquals(EitherRight(AuthProfile("auth-1", "user-1", "a@example.com")), auth.stateFlow.value)
    }
}
