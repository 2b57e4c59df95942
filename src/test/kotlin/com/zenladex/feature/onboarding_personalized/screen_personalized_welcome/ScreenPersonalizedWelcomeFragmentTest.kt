/*
 * Runs a flow of the personalized welcome step followed by the child explainer and ends the Unity
 * intro. It checks the welcome title and subtitle, and that Continue opens the explainer's screen.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_welcome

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
class ScreenPersonalizedWelcomeFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theWelcomeStepShowsItsTextsAndContinueMovesOnToTheNextStep() {
        Screen.remoteFlow("builtin-personalized-welcome", "builtin-personalized-child-explainer")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        val shown = Screen.shown(app)
        assertTrue(shown.containsAll(listOf("Welcome!", "Answer a few questions so we can set things up for your child.")))
        // Clicking from the decor view searches both classic views and every Compose root in the
        // window.
        Screen.click(app.get().window.decorView, "Continue")
        assertTrue(Screen.shown(app).contains("Tell us about your child"))
    }
}
