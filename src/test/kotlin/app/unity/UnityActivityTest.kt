package app.unity

import com.unity3d.player.UnityPlayer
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
class UnityActivityTest {
    @After
    fun tearDown() = stopKoin()

    /** The player stand-in does nothing; this one remembers whether it was last paused. */
    private class Player(activity: UnityActivity) : UnityPlayer(activity, activity) {
        var paused: Boolean? = null
        override fun pause() { paused = true }
        override fun resume() { paused = false }
    }

    @Test
    fun unityIsPausedWhileTheGrownUpAreaOrTheOnboardingIsInFront() {
        val app = Screen.start()
        val player = Player(app.get()).also { app.get().unityPlayer = it }

        Screen.unity("OnShowZalviZaInterface")
        Screen.settle()
        assertEquals(true, player.paused)
        Screen.clickAt(app.get().window.decorView, 25) // the gate's close key
        Screen.settle()
        assertEquals(false, player.paused)
        Screen.unity("OnIntroComplete")
        Screen.settle()
        assertEquals(true, player.paused)

        // Coming back to the app while the onboarding is in front: paused again a second later.
        app.pause().resume()
        Screen.settle()
        assertEquals(true, player.paused)
    }
}
