/*
 * Starts the app without a remote flow and checks that the intro completion shows the welcome step
 * and that "Try free" leads on to the child-age question.
 */
package app.onboarding.welcome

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
class WelcomeScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun introCompleteOpensTheWelcomeStepAndItsCtaMovesOnToTheChildAgeStep() {
        val app = Screen.start()
        // No remote flow is set here, so the welcome step comes from the app's default flow.
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).contains("Welcome!"))
        Screen.click(app.get().window.decorView, "Try free")
        assertTrue(Screen.shown(app).contains("How old is your child?"))
    }
}
