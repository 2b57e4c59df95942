/*
 * Drives the change-password flow end to end. An account is created through FirebaseAuth, the
 * grown-up area is opened, and the screen is reached by its "Change password" label. The three
 * fields are filled by their hints, and the same label is clicked again to submit. The test then
 * expects a confirmation toast and a return to GrownUpArea.HOME, and after a sign-out it expects a
 * fresh sign-in with the new password to succeed.
 */
package app.changepassword

import app.pelvavan.GrownUpArea
import com.google.firebase.auth.FirebaseAuth
import com.zenladex.pokpok.android.R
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
class ChangePasswordScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun changingThePasswordOfTheSignedInAccountMakesTheNewOneValid() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("known@example.com", "secret12")
        val app = GrownUpArea.open()
        // The label is clicked twice in this test: here it opens the screen from the home, and the
        // later click, after the fields are typed, submits the change.
        Screen.click(GrownUpArea.root(app), "Change password")
        GrownUpArea.until { GrownUpArea.destination(app) == R.id.screenChangePasswordFragment }
        Screen.settle()
        assertTrue(Screen.type(GrownUpArea.root(app), "secret12", "Current password"))
        Screen.settle()
        assertTrue(Screen.type(GrownUpArea.root(app), "newpass34", "New password"))
        Screen.settle()
        assertTrue(Screen.type(GrownUpArea.root(app), "newpass34", "Confirm new password"))
        Screen.settle()
        Screen.click(GrownUpArea.root(app), "Change password")
        GrownUpArea.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast())
        GrownUpArea.until { GrownUpArea.destination(app) == GrownUpArea.HOME }
        assertEquals(GrownUpArea.HOME, GrownUpArea.destination(app))
        auth.signOut()
        // isSuccessful is read right away, so this passes only if the returned sign-in task is
        // already complete.
        assertTrue(auth.signInWithEmailAndPassword("known@example.com", "newpass34").isSuccessful)
    }
}
