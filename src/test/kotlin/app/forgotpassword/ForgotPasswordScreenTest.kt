/*
 * Creates an account and signs out. From the grown-up home it goes to login and then to forgot
 * password, types the address and sends. The test passes once FirebaseAuth's
 * sentPasswordResetEmails holds exactly that address.
 */
package app.forgotpassword

import app.pelvavan.GrownUpArea
import com.google.firebase.auth.FirebaseAuth
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForgotPasswordScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun forgotPasswordFromTheLoginScreenSendsAResetMailToTheTypedEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@example.com", "secret12")
        // Signing out leaves the home offering Log in, the way into the forgot-password link.
        FirebaseAuth.getInstance().signOut()
        val app = GrownUpArea.open()
        Screen.click(GrownUpArea.root(app), "Log in")
        Screen.settle()
        Screen.click(GrownUpArea.root(app), "Forgot password?")
        GrownUpArea.until { GrownUpArea.destination(app) == R.id.onboardingScreenForgotPasswordFragment } // its field, not the login screen's
        Screen.settle()
        Screen.type(GrownUpArea.root(app), "known@example.com")
        Screen.settle()
        Screen.click(GrownUpArea.root(app), "Send reset link")
        Screen.settle()
        // The wait lets the reset request finish before the list is compared.
        GrownUpArea.until { FirebaseAuth.getInstance().sentPasswordResetEmails.isNotEmpty() }
        assertEquals(listOf("known@example.com"), FirebaseAuth.getInstance().sentPasswordResetEmails)
    }
}
