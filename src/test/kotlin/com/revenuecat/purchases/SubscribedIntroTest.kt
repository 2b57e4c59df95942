package com.revenuecat.purchases

import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import gate.EventEmitter
import gate.UnityScreen
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The onboarding skip rule (app.onboarding3.OnboardingSkipPolicy) for a subscriber; here to set the stand-in paid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribedIntroTest {
    @After
    fun tearDown() {
        StandInBilling.paid = false
        stopKoin()
    }

    companion object {
        /** Paid before the app starts: its customer-info listener, registered at start, sees a subscriber. */
        @JvmStatic
        @BeforeClass
        fun subscribe() {
            StandInBilling.paid = true
        }
    }

    @Test
    fun aSubscriberWhoEndsTheIntroGoesStraightToThePlayroom() {
        val app = Screen.start()
        // The purchases arrive from that listener soon after the start.
        repeat(5) { if (Screen.unity("CheckIfPlayerSubscribed") != true) Screen.settle() }
        assertEquals(true, Screen.unity("CheckIfPlayerSubscribed"))
        Screen.unity("OnIntroComplete")
        assertEquals(emptyList<String>(), Screen.shown(app))
        assertEquals(R.id.emptyFragment, app.get().navController.currentDestination?.id)
        assertEquals(UnityScreen, GlobalContext.get().get<EventEmitter>().events.value) // was the splash
    }
}
