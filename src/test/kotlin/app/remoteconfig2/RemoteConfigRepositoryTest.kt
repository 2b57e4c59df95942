/*
 * Starts the app, waits for the remote-config repository to turn ready, and reads two keys from
 * its defaults. The key whose default is "[]" comes back as a right value holding that text. The
 * key whose default is empty comes back as a left RemoteConfigGetError naming the key.
 */
package app.remoteconfig2

import com.zenladex.pokpok.android.Screen
import either.EitherLeft
import either.EitherRight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoteConfigRepositoryTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theStartFetchesOnceAndValuesComeFromTheDefaultsWithEmptyOnesMissing() {
        Screen.start()
        val config = GlobalContext.get().get<RemoteConfigRepository>()
        // Settles at most five times, skipping each settle once isReady is true, so a repository
        // that turns ready early costs no extra rounds.
        repeat(5) { if (!config.isReady.value) Screen.settle() }
        assertTrue(config.isReady.value)
        // Offline the fetch fails; the attempt is still reported with its duration.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "~~ remote_config_fetch_" in it.msg && "time_taken_ms=" in it.msg })
        assertEquals(EitherRight("[]"), config.getValue("zalviza_area_promo_cards"))
        assertEquals(EitherLeft(RemoteConfigGetError("onboarding_config is empty")), config.getValue("onboarding_config"))
    }
}
