/*
 * Sets a two-step remote flow, child activities then the child explainer, starts the app and ends
 * the Unity intro. The activities step must count choices only up to three, and Continue must
 * reach the explainer.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities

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
class ScreenPersonalizedDalbeTixFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun atMostThreeChoicesAreCountedAndContinueMovesOnToTheNextStep() {
        Screen.remoteFlow("builtin-personalized-child-activities", "builtin-personalized-child-explainer")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        val root = app.get().window.decorView
        assertTrue(Screen.shown(app).contains("Pick the activities your child enjoys most. (0/3)"))
        // Four activities are tapped, yet the counter must stop at 3/3, so the fourth tap is not
        // counted.
        for (activity in listOf("Music", "Sports", "Gadgets", "Arts and crafts")) { Screen.click(root, activity); Screen.settle(2) }
        assertTrue(Screen.shown(app).contains("Pick the activities your child enjoys most. (3/3)"))
        Screen.click(root, "Continue")
        assertTrue(Screen.shown(app).contains("Tell us about your child"))
    }
}
