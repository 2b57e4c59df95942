/*
 * Starts the app as a paid Play Store subscriber, opens subscription management and checks the
 * dashboard's choices. Choosing Cancel and pressing Next must open the cancellation-reason screen
 * and log a survey_intent event under the Analytics tag.
 */
package com.zenladex.feature.subscription_management.dashboard

import app.paywall.Paywalls
import app.pelvavan.GrownUpArea
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import com.revenuecat.purchases.Subscriber
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionManagementDashboardFragmentTest {
    @After
    fun tearDown() = stopKoin()

    companion object {
        /** A Play Store subscriber, paid before the app starts (its start-up reads the purchases once). */
        @JvmStatic
        @BeforeClass
        fun subscribe() = Subscriber.paid(true)
    }

    @Test
    fun choosingToCancelOnTheDashboardLogsTheIntentAndAsksForTheReason() {
        val app = Paywalls.openSubscriptionManagement()
        assertEquals(R.id.subscriptionManagementDashboardFragment, Paywalls.destination(app))
        assertTrue(Screen.shown(app).containsAll(listOf("What would you like to do?", "Check my renewal date",
            "Cancel my subscription", "Explore other plans", "Skip without feedback")))
        Screen.click(Paywalls.root(app), "Cancel my subscription")
        Screen.settle() // the choice is drawn before Next reads it
        Screen.click(Paywalls.root(app), "Next")
        // The move to the reason screen may take several looper rounds, so this waits for it. If
        // the wait ends without it, the next assertEquals names the destination reached.
        GrownUpArea.until { Paywalls.destination(app) == R.id.subscriptionManagementCancellationReasonFragment }
        assertEquals(R.id.subscriptionManagementCancellationReasonFragment, Paywalls.destination(app))
        // The log is matched by substrings, so other fields may share the message.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "survey_intent" in it.msg && "intent=Cancel my subscription" in it.msg })
    }
}
