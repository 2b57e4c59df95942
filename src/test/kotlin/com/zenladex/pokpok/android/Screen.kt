package com.zenladex.pokpok.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zenladex.androidApp.unity.bridge.UnityToAndroidBridge
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Test helpers that drive the running app the way the start command does: print what the window
 * shows, click a visible text, type into a field, make a call the Unity side makes, open a deeplink.
 */
object Screen {
    /** Starts the app as the launcher does (AndroidApplication, then MainActivity) and lets it settle. */
    fun start(): org.robolectric.android.controller.ActivityController<MainActivity> {
        // Frames run only when the clock moves, so endless animations let the screen settle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        return org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    /** Texts on the screen of [controller]'s activity after the app settles. */
    fun shown(controller: org.robolectric.android.controller.ActivityController<MainActivity>): List<String> {
        settle()
        return texts(controller.get().window.decorView)
    }

    /** Lets the main looper and background work run until the screen settles. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    fun describe(root: View): String = StringBuilder().also { dumpView(root, 0, it) }.toString()

    /** Every text the window shows (views and Compose). */
    fun texts(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    private fun collect(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is RootForTest) semantics(v).forEach { n -> textOf(n)?.let { out += it } }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    private fun semantics(root: RootForTest): List<SemanticsNode> =
        mutableListOf<SemanticsNode>().also { all -> walk(root.semanticsOwner.unmergedRootSemanticsNode, all) }

    private fun walk(n: SemanticsNode, all: MutableList<SemanticsNode>) {
        all += n
        n.children.forEach { walk(it, all) }
    }

    private fun textOf(n: SemanticsNode): String? =
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: n.config.getOrNull(SemanticsProperties.EditableText)?.text)?.takeIf { it.isNotEmpty() }

    private fun dumpView(v: View, depth: Int, sb: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        if (id != null) sb.append(" #").append(id)
        if (v is TextView) sb.append(" text=\"").append(v.text).append('"')
        if (v is android.webkit.WebView) sb.append(" url=").append(org.robolectric.Shadows.shadowOf(v).lastLoadedUrl)
        sb.append('\n')
        if (v is RootForTest) semantics(v).forEach { n ->
            val text = textOf(n)
            val clickable = n.config.getOrNull(SemanticsActions.OnClick) != null
            val field = n.config.getOrNull(SemanticsActions.SetText) != null
            if (text != null || field) {
                sb.append("  ".repeat(depth + 1)).append(if (field) "[field]" else if (clickable) "[button]" else "[text]")
                if (text != null) sb.append(" \"").append(text).append('"')
                sb.append('\n')
            }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dumpView(v.getChildAt(i), depth + 1, sb)
    }

    /**
     * Clicks the visible view or Compose node showing [text] (or its clickable parent): a node whose
     * whole text is [text] first, else the first one containing it.
     */
    fun click(root: View, text: String): Boolean = whenShown { clickShown(root, text) }

    /** Tries [act] until it finds its target, letting the app run between tries (a screen may still be opening). */
    private fun whenShown(act: () -> Boolean): Boolean {
        repeat(10) { if (act()) return true; settle() }
        return act()
    }

    private fun clickShown(root: View, text: String): Boolean {
        findView(root) { it is TextView && it.text.contains(text) && it.isShown }?.let { v ->
            (v.parent as? android.widget.AdapterView<*>)?.let { list -> // a list's item, e.g. a dialog's choice
                val position = list.getPositionForView(v)
                return list.performItemClick(v, position, list.getItemIdAtPosition(position))
            }
            return v.performClick() || (v.parent as? View)?.performClick() == true
        }
        val all = composeRoots(root).flatMap { semantics(it) }
        for (match in listOf<(String) -> Boolean>({ it == text }, { it.contains(text) })) {
            for (node in all.filter { n -> textOf(n)?.let(match) == true }) {
                clickableOf(node)?.let { it.config[SemanticsActions.OnClick].action?.invoke(); return true }
            }
        }
        return false
    }

    /**
     * Where the last Compose node showing [text] (a button after a title of the same words) lies in
     * the window: its clickable node (a button), else its own.
     */
    fun bounds(root: View, text: String): androidx.compose.ui.geometry.Rect {
        val node = composeRoots(root).flatMap { semantics(it) }.last { textOf(it) == text }
        return (clickableOf(node) ?: node).boundsInWindow
    }

    /** The node itself or its nearest parent that takes a click, or null. */
    private fun clickableOf(node: SemanticsNode?): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Clicks the [index]-th clickable Compose node on screen, for keys that show an image only. */
    fun clickAt(root: View, index: Int): Boolean {
        val node = composeRoots(root).flatMap { semantics(it) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.getOrNull(index) ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Scrolls the first scrollable Compose node by [px] pixels (down when positive). */
    fun scroll(root: View, px: Float): Boolean {
        val node = composeRoots(root).flatMap { semantics(it) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: return false
        node.config[SemanticsActions.ScrollBy].action?.invoke(0f, px)
        return true
    }

    /** Types [value] into the first text field (Compose or EditText); with [hint], the field showing it. */
    fun type(root: View, value: String, hint: String? = null): Boolean = whenShown { typeShown(root, value, hint) }

    private fun typeShown(root: View, value: String, hint: String?): Boolean {
        for (owner in composeRoots(root)) {
            val fields = semantics(owner).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            val field = if (hint == null) fields.firstOrNull() else fields.firstOrNull { n ->
                textOf(n)?.contains(hint) == true || n.children.any { textOf(it)?.contains(hint) == true }
            }
            if (field != null) { field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)); return true }
        }
        val edit = findView(root) { it is EditText && it.isShown && (hint == null || it.hint?.contains(hint) == true) } as EditText?
        edit?.setText(value)
        return edit != null
    }

    /** A call the Unity side makes into the app, by method name, e.g. "OnIntroComplete". */
    fun unity(method: String, vararg args: String): Any? {
        val bridge = UnityToAndroidBridge.Companion
        val m = UnityToAndroidBridge::class.java.methods.first { it.name == method && it.parameterCount == args.size }
        return m.invoke(bridge, *args)
    }

    fun deeplink(controller: org.robolectric.android.controller.ActivityController<MainActivity>, uri: String) {
        controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    private fun composeRoots(root: View): List<RootForTest> = mutableListOf<RootForTest>().also { out ->
        fun go(v: View) { if (!v.isShown) return; if (v is RootForTest) out += v; if (v is ViewGroup) for (i in 0 until v.childCount) go(v.getChildAt(i)) }
        go(root)
    }

    private fun findView(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /** Software-draws the window (needs @GraphicsMode(NATIVE) for real pixels) and writes a PNG. */
    fun savePng(v: View, file: File) {
        val bmp = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Gives remote config [key] the value [value], as a fetched setting would; call before [start]
     * (the app reads its settings once the main looper runs). Joins the app's own defaults.
     */
    fun remoteConfig(key: String, value: String) {
        val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        val deadline = System.currentTimeMillis() + 10_000
        while (config.all.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + (key to value))
        while (config.getValue(key).asString() != value && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    /** Puts the yearly plan's offer fallback50 on sale under [key], as the product-offers document would list it. */
    fun offerOnSale(key: String = "fallback50") {
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("product-offers/google/0/$key").setValue(
            mapOf("sku" to "com.example.app.subscription", "base-plan-id" to "yearly", "offer-id" to "fallback50", "type" to "subscription-yearly"))
    }

    /** A promo code record [code] for the offer [offerId], as the promo code screen reads it. */
    fun promoCode(code: String, offerId: String, enabled: Boolean = true) {
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("product-offers-codes/google/0/$code")
            .setValue(mapOf("enabled" to enabled, "subscription-offer-id" to offerId))
    }

    /**
     * Makes [steps] (step ids, e.g. "builtin-email-landscape") the remote onboarding flow the app
     * starts: the flow document in the Realtime Database stand-in, its id in remote config. Call
     * before [start].
     */
    fun remoteFlow(vararg steps: String) {
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("onboarding-flows/google/0/test-flow")
            .setValue(mapOf("manifest" to steps.toList()))
        remoteConfig("onboarding_config", "test-flow")
    }

    /**
     * Whether the clickable node (or the clickable parent of the node) showing [text] is enabled;
     * [click] runs a node's click action even while the node is disabled, so check this first.
     */
    fun enabled(root: View, text: String): Boolean {
        val n = clickableOf(composeRoots(root).flatMap { semantics(it) }.firstOrNull { textOf(it) == text })
        return n != null && n.config.getOrNull(SemanticsProperties.Disabled) == null
    }
}
