/*
 * Opens the built-in onboarding's paywall in a short landscape window and checks its texts: both
 * plans with their prices, the trial button and the restore link. It then checks the layout from
 * Compose bounds in window coordinates. The code link must end above the purchase button, and the
 * terms and sign-in links must start below it and end within the root view's height.
 */
package com.zenladex.feature.paywall.screen_builtin_paywall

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
class DefaultPaywallFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theBuiltInOnboardingEndsOnThePaywallOfferingTheStoresYearlyAndMonthlyPlans() {
        val app = Paywalls.openBuiltIn()
        assertEquals(R.id.onboardingBuiltInPaywallFragment, Paywalls.destination(app))
        val shown = Screen.shown(app)
        // The shown list is the failure message, so a missing text can be read off it.
        assertTrue(shown.toString(), shown.containsAll(listOf("Made for little hands", "Yearly plan", "$59.99/yr", "$95.88/yr",
            "$5.00/mo, billed yearly", "Monthly plan", "$7.99/mo", "Try free for 7 days", "Restore subscription")))
        // The code link stands above the purchase button, the terms and sign-in links below it, all in the window.
        val root = Paywalls.root(app)
        val button = Screen.bounds(root, "Try free for 7 days")
        assertTrue(Screen.bounds(root, "Got a code?").bottom <= button.top)
        for (link in listOf("Terms and privacy", "Sign in")) {
            val bounds = Screen.bounds(root, link)
            // The link text is the message, so a failure names which link is out of place.
            assertTrue(link, bounds.top >= button.bottom && bounds.bottom <= root.height)
        }
    }
}
