/*
 * Runs the app with a two-step remote onboarding flow and ends the Unity intro. It then picks an
 * answer on the family-support question and presses Continue, expecting the child-age question
 * next.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_family_support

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
class ScreenPersonalizedFamilySupportFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun continueAfterChoosingAnOptionMovesOnToTheNextStep() {
        // The order of the ids is the flow order, so the second step is where Continue should
        // lead.
        Screen.remoteFlow("builtin-personalized-family-support", "builtin-personalized-child-age")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        val root = app.get().window.decorView
        assertTrue(Screen.shown(app).contains("How can we help your family?"))
        Screen.click(root, "Learning")
        Screen.click(root, "Continue")
        assertTrue(Screen.shown(app).contains("How old is your child?"))
    }
}
