package com.zenladex.feature.onboarding_personalized.screen_personalized_progress_animation

import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the app with the personalized progress step first, ends the Unity intro and checks that the
 * step shows its loading text, then its done text, and then moves on to the child explainer with
 * no input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenPersonalizedProgressAnimationFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAnimationShowsItsProgressThenDoneTextAndMovesOnByItself() {
        Screen.remoteFlow("builtin-personalized-progress-animation", "builtin-personalized-child-explainer")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).contains("Getting things ready..."))
        // Loading is done after 6 s and the step ends 4 s later (on the background dispatcher).
        val seen = mutableSetOf<String>()
        val deadline = System.currentTimeMillis() + 20_000
        // Each shown call settles the app for about two seconds of looper time. The loop collects
        // every text seen until the next step's title appears or 20 s of wall time pass. The set
        // keeps the short-lived "All set!" text even after the screen has moved on.
        while ("Tell us about your child" !in seen && System.currentTimeMillis() < deadline) seen += Screen.shown(app)
        assertTrue("All set!" in seen)
        assertTrue("Tell us about your child" in seen)
    }
}
