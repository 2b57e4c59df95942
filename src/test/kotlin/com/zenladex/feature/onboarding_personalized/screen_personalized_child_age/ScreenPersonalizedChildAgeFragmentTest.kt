/*
 * Sets a remote flow of the child-age step then the child explainer, and starts the app past the
 * Unity intro. It picks age 4 and checks that Continue shows the explainer's heading.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_child_age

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
class ScreenPersonalizedChildAgeFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun continueAfterChoosingAnAgeMovesOnToTheNextStep() {
        // The second id is the step that Continue must lead to.
        Screen.remoteFlow("builtin-personalized-child-age", "builtin-personalized-child-explainer")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        val root = app.get().window.decorView
        assertTrue(Screen.shown(app).contains("How old is your child?"))
        Screen.click(root, "4")
        Screen.click(root, "Continue")
        assertTrue(Screen.shown(app).contains("Tell us about your child"))
    }
}
