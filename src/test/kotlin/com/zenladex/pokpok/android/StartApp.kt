package com.zenladex.pokpok.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import config.AppConfig
import app.onboarding3.StepFilesServer
import java.io.File

/**
 * The start command: runs the app under Robolectric from its manifest (AndroidApplication, then
 * MainActivity as the launcher starts it), prints what the screen shows and writes a PNG after the
 * start and after each step, with the open dialog, a new toast and the intents the app started. Each
 * intent is delivered as Android delivers it from the manifest, resolved by the package manager: one
 * for the running MainActivity comes in through its onNewIntent, one for another of the app's own
 * activities starts it on top, and the steps act on it until it finishes.
 * Steps come from -Dstart.steps, separated by ';':
 *   deeplink=<uri>         open a deeplink (the launch intent's data for the first step)
 *   unity=<Method>[:a,b]   a call the Unity side makes into UnityToAndroidBridge
 *   click=<text>           click a visible text (an exact match first; an open dialog's first)
 *   clickat=<n>            click the n-th clickable on screen (keys that show only an image)
 *   scroll=<px>            scroll the screen's list down by px pixels
 *   type=<value>[@<hint>]  type into the (hinted) text field; the hint follows the last '@'
 *   wait=<seconds>         let the app's own timers run (real time), then settle
 *   flow=<step>,<step>...  (taken before the start) the remote onboarding flow, as Screen.remoteFlow
 *   config=<key>=<value>   (taken before the start) that remote config value, as a fetched setting would
 *   debug=on               (taken before the start) run as a debug build (AppConfig.debugEnabled)
 *   offer=<key>            (taken before the start) the yearly plan's offer on sale, as Screen.offerOnSale
 *   code=<CODE>:<offer>    (taken before the start) a promo code for that offer, as Screen.promoCode
 *   page=<file>            (taken before the start) a files server on this machine whose remote flow's
 *                          one webview step shows that HTML file, as StepFilesServer
 *   data=<path>=<json>     (taken before the start) that JSON file's content at that path of the
 *                          Realtime Database stand-in, e.g. zalviza-area-whats-new/0
 *   drawing=<png>          (taken before the start) a copy of that picture where the Unity side saves drawings
 * Run: mvn test -Pstart -Dstart.steps="unity=OnIntroComplete;click=Continue"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
class StartApp {
    @Test
    fun start() {
        val (beforeStart, steps) = System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .partition { listOf("flow=", "config=", "offer=", "code=", "page=", "data=", "drawing=").any(it::startsWith) || it == "debug=on" }
        var files: StepFilesServer? = null
        beforeStart.forEach { when {
            it == "debug=on" -> AppConfig.debugEnabled = true
            it.startsWith("config=") -> it.removePrefix("config=").split('=', limit = 2).let { (key, value) -> Screen.remoteConfig(key, value) }
            it.startsWith("offer=") -> Screen.offerOnSale(it.removePrefix("offer="))
            it.startsWith("code=") -> it.removePrefix("code=").split(':').let { (code, offer) -> Screen.promoCode(code, offer) }
            it.startsWith("page=") -> files = StepFilesServer(File(it.removePrefix("page=")).readText())
            it.startsWith("data=") -> it.removePrefix("data=").split('=', limit = 2).let { (path, json) ->
                com.google.firebase.database.FirebaseDatabase.getInstance().getReference(path).setValue(plain(JSONTokener(File(json).readText()).nextValue())) }
            it.startsWith("drawing=") -> File(it.removePrefix("drawing=")).let { png ->
                png.copyTo(File(RuntimeEnvironment.getApplication().getExternalFilesDir("Drawings"), png.name), overwrite = true) }
            else -> Screen.remoteFlow(*it.removePrefix("flow=").split(',').toTypedArray())
        } }
        val controller = Screen.start()
        val opened = mutableListOf<ActivityController<out Activity>>(controller)
        /** What the user touches: the open dialog, else the top activity's window. */
        val root = { openDialog()?.window?.decorView ?: opened.last().get().window.decorView }
        show(opened.last().get(), "start", 0)
        steps.forEachIndexed { i, step ->
            val (kind, arg) = step.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val done = when (kind) {
                "deeplink" -> { Screen.deeplink(controller, arg); true }
                "unity" -> { val (m, a) = arg.split(':', limit = 2).let { it[0] to it.getOrNull(1) }
                    println("unity $m -> " + Screen.unity(m, *(a?.split(',')?.toTypedArray() ?: emptyArray()))); true }
                "click" -> Screen.click(root(), arg)
                "clickat" -> Screen.clickAt(root(), arg.toInt())
                "scroll" -> Screen.scroll(root(), arg.toFloat())
                "wait" -> { Thread.sleep(arg.toLong() * 1000); true }
                "type" -> arg.lastIndexOf('@').let { at -> if (at < 0) Screen.type(root(), arg, null)
                    else Screen.type(root(), arg.substring(0, at), arg.substring(at + 1)) }
                else -> error("unknown step $step")
            }
            Screen.settle()
            while (opened.size > 1 && opened.last().get().isFinishing) { opened.removeLast().pause().stop().destroy(); opened.last().resume(); Screen.settle() }
            show(opened.last().get(), step + if (done) "" else "  (nothing to act on)", i + 1)
            // An intent for one of the app's own activities (by its component or the manifest's filters)
            // reaches the running one through onNewIntent, else starts it on top, as Android would.
            val app = RuntimeEnvironment.getApplication()
            generateSequence { shadowOf(app).nextStartedActivity }.toList().forEach { intent ->
                print(describe(intent, ""))
                val own = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
                    ?.let { runCatching { Class.forName(it.name) }.getOrNull() }?.takeIf { Activity::class.java.isAssignableFrom(it) }
                val running = opened.firstOrNull { it.get().javaClass == own }
                if (running != null) {
                    running.newIntent(intent)
                    Screen.settle()
                    show(opened.last().get(), "${own!!.simpleName} got the link", i + 1)
                } else if (own != null) {
                    opened.last().pause()
                    @Suppress("UNCHECKED_CAST")
                    opened += Robolectric.buildActivity(own as Class<out Activity>, intent).setup()
                    Screen.settle()
                    show(opened.last().get(), "${own.simpleName} started", i + 1)
                }
            }
        }
        files?.stop()
    }

    private var lastToast: Toast? = null

    private fun openDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun show(activity: Activity, title: String, index: Int) {
        val root = activity.window.decorView
        println("===== $title =====")
        print(Screen.describe(root))
        openDialog()?.let { println("dialog:"); print(Screen.describe(it.window!!.decorView)) }
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let { lastToast = it; println("toast: \"${ShadowToast.getTextOfLatestToast()}\"") }
        val png = File("target/screenshots/start-$index.png")
        Screen.savePng(root, png)
        println("===== screenshot: ${png.absolutePath} =====")
    }

    /** An intent the app started: action, type, data and its text extras (a chooser's intent within). */
    private fun describe(intent: Intent, indent: String): String = buildString {
        append(indent).append("intent:")
        intent.action?.let { append(" action=").append(it) }
        intent.type?.let { append(" type=").append(it) }
        intent.data?.let { append(" data=").append(Uri.decode(it.toString())) }
        intent.component?.let { append(" component=").append(it.className) }
        append('\n')
        val extras = intent.extras ?: return@buildString
        for (key in extras.keySet().sorted()) when (val value = extras.get(key)) {
            is Intent -> append(indent).append("  ").append(key).append(":\n").append(describe(value, "$indent    "))
            is CharSequence, is Uri -> append(indent).append("  ").append(key).append("=").append(value).append('\n')
            is Array<*> -> append(indent).append("  ").append(key).append("=").append(value.joinToString()).append('\n')
        }
    }

    /** A parsed JSON value as the maps, lists and values the database holds. */
    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
