/*
 * Creates an account and signs out, then logs in from the grown-up home by typing into fields
 * found by their hints. Besides the sign-in itself, it checks that the register link sits under
 * the Log in button, that the confirmation toast appears, that the area returns to home and that
 * home then offers Log out.
 */
package app.login

import app.pelvavan.GrownUpArea
import com.google.firebase.auth.FirebaseAuth
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun loggingInFromTheGrownUpAreaSignsInAndReturnsToItsHome() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@example.com", "secret12")
        FirebaseAuth.getInstance().signOut()
        val app = GrownUpArea.open()
        Screen.click(GrownUpArea.root(app), "Log in")
        // Settles while the destination is still home, for at most 10 rounds; once it changes, the
        // remaining rounds do nothing.
        repeat(10) { if (GrownUpArea.destination(app) == GrownUpArea.HOME) Screen.settle() } // the login screen opens
        // The register link stands below the Log in button.
        assertTrue(Screen.bounds(GrownUpArea.root(app), "Don't have an account? Sign up").top >= Screen.bounds(GrownUpArea.root(app), "Log in").bottom)
        Screen.type(GrownUpArea.root(app), "known@example.com", "Enter your email")
        Screen.settle()
        Screen.type(GrownUpArea.root(app), "secret12", "Password")
        Screen.settle()
        // Log in is clicked twice: first on the home to open the screen, and here as the screen's
        // submit button.
        Screen.click(GrownUpArea.root(app), "Log in")
        Screen.settle()
        // The screen closes once the signed-in profile is in place (at the latest after 10 s).
        repeat(40) { if (GrownUpArea.destination(app) != GrownUpArea.HOME || ShadowToast.getTextOfLatestToast() == null) Screen.settle() }
        assertEquals(GrownUpArea.HOME, GrownUpArea.destination(app))
        assertEquals("You are logged in.", ShadowToast.getTextOfLatestToast())
        assertEquals("known@example.com", FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(Screen.shown(app).contains("Log out"))
    }
}
