/*
 * Starts the app and checks its start-up work through Koin's global container. It expects
 * RevenueCat's Purchases configured with the app's key resource and the DatabaseHolder holding the
 * default FirebaseDatabase instance. Remote config must become ready, and a first session must be
 * counted in preferences.
 */
package com.zenladex.pokpok.android

import app.remoteconfig2.RemoteConfigRepository
import app.session.flow.DatabaseHolder
import app.session2.SessionManager
import com.google.firebase.database.FirebaseDatabase
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AndroidApplicationTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theStartConfiguresPurchasesOpensTheDatabaseAndRunsTheStartupSteps() {
        val app = Screen.start()
        val koin = GlobalContext.get()
        assertEquals(app.get().getString(R.string.revenue_cat_key), Purchases.sharedInstance.configuration.apiKey)
        assertSame(FirebaseDatabase.getInstance(), koin.get<DatabaseHolder>().firebaseDb)
        // The steps launched on the default dispatcher ran: remote config set up, a session counted.
        val config = koin.get<RemoteConfigRepository>()
        // Up to five settle rounds, each about two seconds of looper time, before isReady must be
        // true.
        repeat(5) { if (!config.isReady.value) Screen.settle() }
        assertTrue(config.isReady.value)
        // 0 is the default for a missing key, so a start that counted no session fails here.
        assertEquals(1, koin.get<SessionManager>().preferencesHolder.preferences.value.prefs.getInt("session_number_persistence", 0))
    }
}
