package com.zenladex.pokpok.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import config.AppConfig
import app.onboarding3.StepFilesServer
import java.io.File

/**
 * The start command: runs the app under Robolectric from its manifest (AndroidApplication, then
 * MainActivity as the launcher starts it), prints what the screen shows and writes a PNG after the
 * start and after each step. Steps come from -Dstart.steps, separated by ';':
 *   deeplink=<uri>         open a deeplink (the launch intent's data for the first step)
 *   unity=<Method>[:a,b]   a call the Unity side makes into UnityToAndroidBridge
 *   click=<text>           click a visible text (an exact match first)
 *   clickat=<n>            click the n-th clickable on screen (keys that show only an image)
 *   scroll=<px>            scroll the screen's list down by px pixels
 *   type=<value>[@<hint>]  type into the (hinted) text field; the hint follows the last '@'
 *   wait=<seconds>         let the app's own timers run (real time), then settle
 *   flow=<step>,<step>...  (taken before the start) the remote onboarding flow, as Screen.remoteFlow
 *   debug=on               (taken before the start) run as a debug build (AppConfig.debugEnabled)
 *   offer=<key>            (taken before the start) the yearly plan's offer on sale, as Screen.offerOnSale
 *   code=<CODE>:<offer>    (taken before the start) a promo code for that offer, as Screen.promoCode
 *   page=<file>            (taken before the start) a files server on this machine whose remote flow's
 *                          one webview step shows that HTML file, as StepFilesServer
 * Run: mvn test -Pstart -Dstart.steps="unity=OnIntroComplete;click=Continue"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val (beforeStart, steps) = System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .partition { listOf("flow=", "offer=", "code=", "page=").any(it::startsWith) || it == "debug=on" }
        var files: StepFilesServer? = null
        beforeStart.forEach { when {
            it == "debug=on" -> AppConfig.debugEnabled = true
            it.startsWith("offer=") -> Screen.offerOnSale(it.removePrefix("offer="))
            it.startsWith("code=") -> it.removePrefix("code=").split(':').let { (code, offer) -> Screen.promoCode(code, offer) }
            it.startsWith("page=") -> files = StepFilesServer(File(it.removePrefix("page=")).readText())
            else -> Screen.remoteFlow(*it.removePrefix("flow=").split(',').toTypedArray())
        } }
        val controller = Screen.start()
        val activity = controller.get()
        show(activity, "start", 0)
        steps.forEachIndexed { i, step ->
            val (kind, arg) = step.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val done = when (kind) {
                "deeplink" -> { Screen.deeplink(controller, arg); true }
                "unity" -> { val (m, a) = arg.split(':', limit = 2).let { it[0] to it.getOrNull(1) }
                    println("unity $m -> " + Screen.unity(m, *(a?.split(',')?.toTypedArray() ?: emptyArray()))); true }
                "click" -> Screen.click(activity.window.decorView, arg)
                "clickat" -> Screen.clickAt(activity.window.decorView, arg.toInt())
                "scroll" -> Screen.scroll(activity.window.decorView, arg.toFloat())
                "wait" -> { Thread.sleep(arg.toLong() * 1000); true }
                "type" -> arg.lastIndexOf('@').let { at -> if (at < 0) Screen.type(activity.window.decorView, arg, null)
                    else Screen.type(activity.window.decorView, arg.substring(0, at), arg.substring(at + 1)) }
                else -> error("unknown step $step")
            }
            Screen.settle()
            show(activity, step + if (done) "" else "  (nothing to act on)", i + 1)
        }
        files?.stop()
    }

    private fun show(activity: MainActivity, title: String, index: Int) {
        val root = activity.window.decorView
        println("===== $title =====")
        print(Screen.describe(root))
        val png = File("target/screenshots/start-$index.png")
        Screen.savePng(root, png)
        println("===== screenshot: ${png.absolutePath} =====")
    }
}
