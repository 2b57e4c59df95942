/*
 * Checks the grown-up area's log-out path. A user account is created first so there is someone to
 * sign out. The area's log-out button brings up a confirmation dialog, and confirming it signs the
 * user out, shows a toast, and makes the home offer account creation again.
 */
package logout

import app.pelvavan.GrownUpArea
import com.google.firebase.auth.FirebaseAuth
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogOutTest {
    /**
     * Stops Koin after each test so the next test can start it again, since Koin refuses a second
     * start while one is running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun confirmingLogOutSignsOutAndTheHomeOffersLogInAgain() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@example.com", "secret12")
        val app = GrownUpArea.open()
        Screen.click(GrownUpArea.root(app), "Log out")
        Screen.settle()
        val dialog = Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.contains("Are you sure you want to log out?"))
        // The dialog has its own "Log out" button, so the click searches the dialog's view to
        // reach that one.
        Screen.click(ShadowDialog.getLatestDialog().window!!.decorView, "Log out")
        Screen.settle()
        GrownUpArea.until { FirebaseAuth.getInstance().currentUser == null }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("You are logged out.", ShadowToast.getTextOfLatestToast())
        assertTrue(Screen.shown(app).contains("Create account"))
    }
}
