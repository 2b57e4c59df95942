/*
 * Opens the eligible-products debug screen with fallback50 on sale and reads the screen's state
 * from its view model. It then runs the purchase callback on the only eligible product. The result
 * is checked in the Analytics log tag: a purchase attempt carrying the debug paywall type and the
 * offer id.
 */
package com.zenladex.feature.purchase_debug.available_purchase

import app.billing.EligibilityResult
import app.paywall.Paywalls
import app.purchase.debug.AvailablePurchaseState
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
class AvailablePurchaseFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDebugScreenListsTheOffersTheUserMayBuyAndItsPurchaseButtonStartsTheBillingFlow() {
        Screen.offerOnSale()
        val app = Paywalls.openDebugScreen("Eligible products info")
        assertEquals(R.id.availablePurchaseFragment, Paywalls.destination(app))
        // last() picks the newest AvailablePurchaseFragment among the nav host's child fragments.
        val screen = app.get().navHostFragment.childFragmentManager.fragments.filterIsInstance<AvailablePurchaseFragment>().last()
        val state = screen.getViewModel().getStorage() as AvailablePurchaseState
        // single() fails the test unless the state lists exactly one purchase section, here the
        // one for the offer put on sale.
        val section = state.stateFlow.value.purchaseSections.single()
        assertEquals("fallback50", section.offerId)
        // The cast fails the test if the only product is not eligible.
        val offer = section.productEligibilityList.single() as EligibilityResult.Eligible
        // Invokes the callback directly rather than clicking, then settles so the billing flow can
        // run and log.
        state.callbacks.onPurchaseClicked.invoke(offer.product)
        Screen.settle()
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "purchase_attempt" in it.msg && "paywall_type=debug" in it.msg && "offerId=fallback50" in it.msg })
    }
}
