/*
 * Feeds links straight to DeeplinkRouter from the Koin container after Screen.start. The
 * EventEmitter is first set to UnityScreen, so any change of screen shows up in its events value.
 * A rejected link must leave that value unchanged and the router's state at
 * EitherLeft(NoPendingDeeplink).
 */
package app.deeplink

import com.zenladex.pokpok.android.Screen
import either.EitherLeft
import gate.EventEmitter
import gate.PelvaVan
import gate.UnityScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeeplinkRouterRulesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun onlyKnownDestinationsOpenTheAreaAndTheirNameIgnoresCase() {
        Screen.start()
        val router = GlobalContext.get().get<DeeplinkRouter>()
        val screen = GlobalContext.get().get<EventEmitter>()
        // Seeding UnityScreen gives the later assertions a known value to compare against.
        runBlocking { screen.emit(UnityScreen) }
        // An unknown destination, none at all, a paywall link without an offer the user can take.
        for (link in listOf("pokpok://settings", "pokpok:", "pokpok://paywall?id=no-such-paywall")) {
            runBlocking { router.handleDeeplink(link) }
            // The link is passed as the assertion message, so a failure names the case.
            assertEquals(link, UnityScreen, screen.events.value)
            assertEquals(link, EitherLeft(NoPendingDeeplink), router.stateFlow.value)
        }
        // The mixed case is deliberate: this destination must still be matched, and PelvaVan(true)
        // is what the emitter then holds.
        runBlocking { router.handleDeeplink("pokpok://QuariDex") }
        assertEquals(PelvaVan(true), screen.events.value)
    }
}
