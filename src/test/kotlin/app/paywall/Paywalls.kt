package app.paywall

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.Screen
import com.zenladex.pokpok.android.R
import config.AppConfig
import app.purchases.PurchaseSyncManager
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import app.pelvavan.GrownUpArea
import org.robolectric.android.controller.ActivityController

/** The paywall tests' way in: the built-in onboarding up to its paywall, the parental gate, the grown-up area. */
object Paywalls {
    /** Starts the app and walks the built-in onboarding to its paywall (a grown-up answers the gate). */
    fun openBuiltIn(): ActivityController<MainActivity> = Screen.start().also { app ->
        Screen.unity("OnIntroComplete")
        Screen.settle()
        for (step in listOf("Try free", "3", "Continue", "To educate my child", "Continue")) {
            Screen.click(root(app), step)
            Screen.settle()
        }
        answerGate(app)
    }

    /** Starts the app, opens the grown-up area as Unity does and answers its gate. */
    fun openGrownUpArea(): ActivityController<MainActivity> = Screen.start().also { app ->
        Screen.unity("OnShowZalviZaInterface")
        Screen.settle()
        answerGate(app)
    }

    /** As a debug build: opens the grown-up area and clicks [button] of the debug section at the end of its home. */
    fun openDebugScreen(button: String): ActivityController<MainActivity> {
        AppConfig.debugEnabled = true
        return GrownUpArea.open().also { app ->
            repeat(3) { Screen.scroll(root(app), 3000f); Screen.settle() }
            Screen.click(root(app), button)
            Screen.settle()
        }
    }

    /**
     * A Play Store subscriber's grown-up area (the caller sets the stand-in paid before the app
     * starts, in its @BeforeClass): "Manage subscription" opens the management screens.
     */
    fun openSubscriptionManagement(): ActivityController<MainActivity> = GrownUpArea.open().also { app ->
        // The subscription arrives after the start.
        GrownUpArea.until { runBlocking { GlobalContext.get().get<PurchaseSyncManager>().hasPlayStorePurchases() } }
        GrownUpArea.openLink(app, "Manage subscription")
        GrownUpArea.until { destination(app) == R.id.subscriptionManagementDashboardFragment }
    }

    /** Types a grown-up's birth year on the gate's keypad and presses its check-mark key. */
    fun answerGate(app: ActivityController<MainActivity>, year: String = "1985") {
        year.forEach { Screen.click(root(app), it.toString()); Screen.settle(5) }
        // The check-mark key shows an image only: it is the clickable right after the 0 key.
        Screen.clickAt(root(app), clickables(app).indexOfLast { "0" in texts(it) } + 1)
        Screen.settle()
    }

    /** Presses a paywall's close key (an image without text): its last clickable. */
    fun close(app: ActivityController<MainActivity>) {
        Screen.clickAt(root(app), clickables(app).size - 1)
        Screen.settle()
    }

    private fun clickables(app: ActivityController<MainActivity>) = roots(root(app))
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    fun root(app: ActivityController<MainActivity>): View = app.get().window.decorView

    fun destination(app: ActivityController<MainActivity>): Int? = app.get().navController.currentDestination?.id

    private fun roots(v: View): List<RootForTest> =
        if (!v.isShown) emptyList() else (if (v is RootForTest) listOf(v) else emptyList<RootForTest>()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun texts(n: SemanticsNode): List<String> =
        nodes(n).mapNotNull { m -> m.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }
}
