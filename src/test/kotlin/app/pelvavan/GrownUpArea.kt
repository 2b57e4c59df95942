package app.pelvavan

import androidx.fragment.app.Fragment
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/** The grown-up area as its tests reach it: Unity asks for it, a grown-up answers the gate. */
object GrownUpArea {
    /** The gate's check-mark key (an image without text): the clickable after the 0 key. */
    private const val SUBMIT_KEY = 23

    /** Starts the app, opens the grown-up area as Unity does, answers its gate and waits for its home. */
    fun open(): ActivityController<MainActivity> = showGate().also { app ->
        answerGate(app, "1985")
        until { destination(app) == HOME }
    }

    /** Starts the app and opens the grown-up area as Unity does: its parental gate shows. */
    fun showGate(): ActivityController<MainActivity> = Screen.start().also { app ->
        Screen.unity("OnShowZalviZaInterface")
        until { destination(app) == R.id.parentalGateBirthdayFragment }
    }

    /** Lets the app run until [done] holds (at most ~30 s). */
    fun until(done: () -> Boolean) {
        repeat(15) { if (done()) return; Screen.settle() }
    }

    /** Types [year] (distinct digits) on the gate's keypad and submits it. */
    fun answerGate(app: ActivityController<MainActivity>, year: String) {
        year.forEach { Screen.click(root(app), it.toString()) }
        Screen.clickAt(root(app), SUBMIT_KEY)
        Screen.settle()
    }

    fun root(app: ActivityController<MainActivity>) = app.get().window.decorView

    /** Scrolls the home to its end (subscription and about sections) and clicks the link [text]. */
    fun openLink(app: ActivityController<MainActivity>, text: String) {
        Screen.scroll(root(app), 3000f)
        Screen.settle()
        Screen.click(root(app), text)
        Screen.settle()
    }

    /** The screen of type [T] the navigation graph shows. */
    inline fun <reified T : Fragment> screen(app: ActivityController<MainActivity>): T =
        app.get().navHostFragment.childFragmentManager.fragments.filterIsInstance<T>().last()

    fun destination(app: ActivityController<MainActivity>): Int? = app.get().navController.currentDestination?.id

    /** Analytics events logged so far (config.Logger writes each to the "Analytics" log tag). */
    fun events(): List<String> = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    const val HOME = R.id.pelvaVanFragment
}
