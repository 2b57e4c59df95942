package com.zenladex.feature.subscription_management.dashboard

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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionManagementDashboardFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun choosingToCancelOnTheDashboardLogsTheIntentAndAsksForTheReason() {
        val app = Paywalls.openSubscriptionManagement()
        assertEquals(R.id.subscriptionManagementDashboardFragment, Paywalls.destination(app))
        assertTrue(Screen.shown(app).containsAll(listOf("What would you like to do?", "Check my renewal date",
            "Cancel my subscription", "Explore other plans", "Skip without feedback")))
        Screen.click(Paywalls.root(app), "Cancel my subscription")
        Screen.click(Paywalls.root(app), "Next")
        Screen.settle()
        assertEquals(R.id.subscriptionManagementCancellationReasonFragment, Paywalls.destination(app))
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "survey_intent" in it.msg && "intent=Cancel my subscription" in it.msg })
    }
}
