/*
 * Checks that with no user signed in, the welcome step's auth button reads Sign in and opens the
 * login step with its welcome-back text.
 */
package welcome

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
class PersonalizedWelcomeSignInTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAuthButtonOfASignedOutUserOpensTheLoginStep() {
        Screen.remoteFlow("builtin-personalized-welcome", "builtin-personalized-child-explainer")
        val app = Screen.start()
        // The flow's steps only show once the Unity side reports the intro complete.
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).contains("Sign in"))
        Screen.click(app.get().window.decorView, "Sign in")
        assertTrue(Screen.shown(app).contains("Welcome back! Log in to your account."))
    }
}
