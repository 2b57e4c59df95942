package com.zenladex.feature.subscription_management.cancellation_reason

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
class SubscriptionManagementCancellationReasonFragmentTest {
    @After
    fun tearDown() = stopKoin()

    companion object {
        /** A Play Store subscriber, paid before the app starts (its start-up reads the purchases once). */
        @JvmStatic
        @BeforeClass
        fun subscribe() = Subscriber.paid(true)
    }

    @Test
    fun aChosenReasonIsLoggedAndWithoutAnEligibleOfferTheGrownUpAreaShowsAgain() {
        val app = Paywalls.openSubscriptionManagement()
        Screen.click(Paywalls.root(app), "Cancel my subscription")
        Screen.settle() // the choice is drawn before Next reads it
        Screen.click(Paywalls.root(app), "Next")
        GrownUpArea.until { Paywalls.destination(app) == R.id.subscriptionManagementCancellationReasonFragment }
        assertTrue(Screen.shown(app).containsAll(listOf("Why do you want to cancel?", "My child is not into it",
            "It is good but too expensive", "Other")))
        Screen.click(Paywalls.root(app), "It is good but too expensive")
        Screen.settle() // the choice is drawn before Next reads it
        Screen.click(Paywalls.root(app), "Next")
        fun events() = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        repeat(10) { if (Paywalls.destination(app) != R.id.pelvaVanFragment) Screen.settle() } // logged off the main thread
        val events = events()
        assertTrue(events.any { "survey_question" in it && "too expensive" in it })
        // The remote config's subscription_management_paywall is empty: no offer, so back home.
        assertTrue(events.any { "user_not_eligible_for_paywall" in it && "paywall_context=SUBSCRIPTION_MANAGEMENT" in it })
        assertEquals(R.id.pelvaVanFragment, Paywalls.destination(app))
    }
}
