package session

import app.pelvavan.GrownUpArea
import com.google.firebase.auth.FirebaseAuth
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthSessionTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSignInWhileTheGrownUpHomeShowsTurnsItsAccountSectionToTheSignedInEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@example.com", "secret12")
        FirebaseAuth.getInstance().signOut()
        val app = GrownUpArea.open()
        assertTrue(Screen.shown(app).contains("Create account"))
        FirebaseAuth.getInstance().signInWithEmailAndPassword("known@example.com", "secret12")
        GrownUpArea.until { Screen.shown(app).contains("Logged in as known@example.com") }
        assertTrue(Screen.shown(app).containsAll(listOf("Logged in as known@example.com", "Change password", "Log out")))
    }
}
