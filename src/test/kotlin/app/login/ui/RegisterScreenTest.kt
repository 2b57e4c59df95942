/*
 * Opens the grown-up home, goes to Create account, fills email and password by their hints, ticks
 * the consent box by its index and submits with the same label. It expects a return to home, the
 * account-created toast and a FirebaseAuth current user with the new address.
 */
package app.login.ui

import app.pelvavan.GrownUpArea
import com.google.firebase.auth.FirebaseAuth
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun creatingAnAccountWithConsentSignsUpAndReturnsToTheGrownUpHome() {
        val app = GrownUpArea.open()
        Screen.click(GrownUpArea.root(app), "Create account")
        Screen.settle()
        Screen.type(GrownUpArea.root(app), "new@example.com", "Enter your email")
        Screen.settle()
        Screen.type(GrownUpArea.root(app), "secret12", "Password")
        Screen.settle()
        // Consent is ticked before the submit click.
        Screen.clickAt(GrownUpArea.root(app), CONSENT_CHECKBOX)
        Screen.settle()
        Screen.click(GrownUpArea.root(app), "Create account")
        Screen.settle()
        // The toast and the current user are checked only after home has been reached.
        GrownUpArea.until { GrownUpArea.destination(app) == GrownUpArea.HOME }
        assertEquals(GrownUpArea.HOME, GrownUpArea.destination(app))
        assertEquals("Your account has been created.", ShadowToast.getTextOfLatestToast())
        assertEquals("new@example.com", FirebaseAuth.getInstance().currentUser?.email)
    }

    private companion object {
        /** The privacy/terms consent box (its text opens the policy chooser instead). */
        const val CONSENT_CHECKBOX = 3
    }
}
