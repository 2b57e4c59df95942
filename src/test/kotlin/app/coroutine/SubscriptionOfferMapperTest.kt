/*
 * Checks how SubscriptionOfferMapper, taken from the Koin container, turns a plan and an optional
 * offer id into an offer model. Each model is read through the ui2 helpers for rounded value,
 * first text and subtitle. Each case builds a PokPokSubscription and casts loadOffer's result to
 * EitherRight, so a Left result fails with a cast exception rather than an assertion.
 */
package app.coroutine

import billing2.PokPokSubscription
import billing2.SubscriptionProductInfo
import either.EitherRight
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ui2.getFirstText
import ui2.getRoundedValue
import ui2.getSubtitleText

@RunWith(RobolectricTestRunner::class)
class SubscriptionOfferMapperTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theStoresPhasesBecomeFreeTrialIntroAndFullPriceAndAMissingOfferFallsBackToTheTrial() = runBlocking {
        val mapper = GlobalContext.get().get<SubscriptionOfferMapper>()
        // offer blocks in its own runBlocking, so the cases read as plain calls inside the outer
        // runBlocking body.
        fun offer(plan: String, offer: String?) = runBlocking {
            (mapper.loadOffer(PokPokSubscription("o", "com.example.app.subscription", plan, offer)) as EitherRight).value
        }
        val trial = offer("yearly", "free-trial")
        // A trial offer gives 7 as the rounded value, no first text, and the full yearly price as
        // its subtitle.
        assertEquals(listOf<Any?>(7, null, "$59.99"), listOf(trial.getRoundedValue(), trial.getFirstText(), trial.getSubtitleText()))
        val intro = offer("yearly", "fallback50")
        // The intro offer puts the reduced price in the first text and has no rounded value, while
        // its subtitle keeps the same full price as the trial.
        assertEquals(listOf<Any?>(null, "$29.99", "$59.99"), listOf(intro.getRoundedValue(), intro.getFirstText(), intro.getSubtitleText()))
        // An offer the store does not have falls back to the plan's free trial.
        assertEquals(7, offer("monthly", "no-such-offer").getRoundedValue())
        val basePlan = offer("monthly", null)
        // Without an offer id the base plan carries no free-trial phase at all.
        assertNull(basePlan.freeTrialPhase)
        assertEquals("$95.88", basePlan.getSubtitleText())
    }
}
