/*
 * Runs a remote flow whose only step is the seven-steps paywall and ends the Unity intro. It
 * checks the destination, the trial timeline texts and both plan prices. In a short landscape
 * window it then checks from window bounds that the monthly card lies below the yearly one and
 * ends within the root's height.
 */
package com.zenladex.feature.paywall.screen_seven_steps_paywall

import app.paywall.Paywalls
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
class ScreenSevenStepsPaywallFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aRemoteFlowNamingTheSevenStepsPaywallShowsItsTrialTimelineAndPlans() {
        // With a single step in the flow, the paywall is the first screen after the intro.
        Screen.remoteFlow("builtin-paywall-seven-steps-landscape")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        val shown = Screen.shown(app)
        assertEquals(R.id.onboardingScreenSevenStepsPaywallFragment, Paywalls.destination(app))
        assertTrue(shown.toString(), shown.containsAll(listOf("How it works", "Today", "Day 7",
            "Your 7-day free trial ends and your subscription starts.", "$59.99 / year", "$7.99 / month", "Try free for 7 days")))
        // Each card is as tall as its face: the monthly plan stands below the yearly one, in the window.
        val root = Paywalls.root(app)
        val monthly = Screen.bounds(root, "$7.99 / month")
        // bounds takes the clickable parent of the last node with the exact text, so these are the
        // cards' bounds, not the price texts'.
        assertTrue(monthly.toString(), monthly.top >= Screen.bounds(root, "$59.99 / year").bottom && monthly.bottom <= root.height)
    }
}
