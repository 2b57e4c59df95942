/*
 * Checks the welcome step's auth button for a signed-in user. It reads Sign out, and tapping it
 * opens a confirmation dialog. Confirming with the dialog's positive button clears the current
 * user and turns the button into Sign in.
 */
package welcome

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.google.firebase.auth.FirebaseAuth
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalizedWelcomeAuthButtonTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSignedInUserConfirmsTheLogOutAndTheButtonThenOffersSignIn() {
        // Creating the account first leaves a current user, which is why the button starts as Sign
        // out.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("parent@example.com", "secret123")
        Screen.remoteFlow("builtin-personalized-welcome", "builtin-personalized-child-explainer")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).contains("Sign out"))
        Screen.click(app.get().window.decorView, "Sign out")
        // Settling lets the dialog show before the latest dialog is fetched and its positive
        // button clicked.
        Screen.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screen.shown(app).contains("Sign in"))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
