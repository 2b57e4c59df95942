/*
 * Opens the user and purchase debug screen with no purchase set up. It compares the whole text
 * list, order included, with the labels and the empty placeholders of a user with no subscription,
 * ids or tokens.
 */
package com.zenladex.feature.purchase_debug.current_purchase

import app.paywall.Paywalls
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurrentPurchaseDebugFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDebugScreenShowsTheAccountAndItsCurrentPurchases() {
        val app = Paywalls.openDebugScreen("User and current purchase info")
        // Confirms the menu entry opened this screen before the texts are compared.
        assertEquals(R.id.currentPurchaseDebugFragment, Paywalls.destination(app))
        // The stand-in's unpaid, signed-out user: no subscription and no ids.
        assertEquals(listOf("User Info", "Subscription Type", "NONE", "User id", "No user id", "Auth id", "No auth id", "Tokens", "No tokens"),
            Screen.shown(app))
    }
}
