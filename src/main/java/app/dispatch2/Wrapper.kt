/*
 * Adapts one object to many unrelated callback interfaces: each instance holds a single payload,
 * and each method casts that payload to the type it expects, so calling a method on an instance
 * built for another role fails with a ClassCastException. The secondary constructors set the
 * payload and kind together, for example kind 8 gives an empty list that pushValue and popMin
 * treat as a binary heap, and kind 28 gives a name/value array that toString prints. A few methods
 * also branch on kind, namely a, v and toString. The companion keeps one process-wide instance
 * built from the application context.
 */
package app.dispatch2

import C.D_2
import C.E_2

import E2.q_2

import I4.o_2

import K1.H_2
import K1.L_2

import T5.p_2

import V4.n_2

import V5.m_2

import Ve.M_2
import Ve.V_2

import X4.s_2

import Y1.F_2
import Y1.G_2
import Y1.e0_2

import Ye.Z_2

import app.io2.p0_2

import af.A1_2
import af.c1_2

import app.dispatch2.b_2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared implementation of many small callbacks; [kind] selects the behaviour where one
 * method serves more than one of them, and [payload] holds the wrapped object.
 */
class Wrapper(payload: Any?, @JvmField val kind: Int) : OnFailureListener, G4.b_2, H4.a_2, Continuation<Any?, Any?>, e.b_2, g0_2, a5.e_2, m_2, Ve.a_2, s_2, e0_2, b4.i, c1_2 {

    /**
     * Set once by the primary constructor, but replaced by a(receiver) and cleared by takeStream,
     * so its type depends on which methods have run.
     */
    @JvmField
    var payload: Any?

    init {
        this.payload = payload
    }

    /**
     * The flag argument takes no part in the result: the payload starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Wraps the object that b_2.a builds for the context and calls its b() and then c() before the
     * instance is returned; clear() later casts the payload to that same type.
     */
    constructor(context: Context) : this(b_2.a(context), 0) {
        val storage = payload as b_2
        storage.b()
        storage.c()
    }

    /**
     * Kind 23 pairs with b(), which returns this executor.
     */
    constructor(executor: Executor) : this(executor, 23) {
        fh.d_2.q(executor, "object")
    }

    /**
     * Kind 8 gives the list used as a heap by pushValue and popMin; kind 16 gives a plain object
     * and creates a main-looper Handler whose callback wraps this instance; every other kind gives
     * a WeakHashMap.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            8 -> payload = ArrayList<Any?>()
            16 -> {
                payload = Any()
                Handler(Looper.getMainLooper(), W3.e_2(this))
            }
            else -> payload = WeakHashMap<Any?, Any?>()
        }
    }

    /**
     * Copies the builder's strings into an array of the same size, so later changes to the
     * builder's list do not reach this instance; toString formats the array as name/value pairs.
     */
    constructor(builder: cf.e_2) : this(builder.a.toArray(arrayOfNulls<String>(builder.a.size)), 28)

    /**
     * Kind 10 pairs with q(), which looks up view models in this array.
     */
    constructor(initializers: Array<P1.e_2>) : this(initializers, 10)

    /**
     * Kind 22 wraps a value read through the d3.j payload in a new p0_2; any other kind forwards
     * the call to the payload's own a().
     */
    override fun a(): Any? {
        if (kind == 22) {
            return p0_2(((payload as d3.j).b as E2.k_2).a)
        }
        return (payload as b4.i).a()
    }

    /**
     * Replaces whatever payload was there; i() reads it back, so events arriving before this call
     * are dropped. Level 3 is Log.DEBUG.
     */
    override fun a(receiver: I4.s_2?) {
        payload = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun b(): Any? {
        return payload as Executor
    }

    /**
     * The new token, null included, is stored on the connection before any check, so it is kept
     * even when connection.a() is false and nothing is sent.
     */
    override fun d(token: String?) {
        val repo = payload as U3.j
        (repo.j as A1_2).h("Auth token changed, triggering auth token refresh", null)
        val connection = repo.d as n_2
        val args = arrayOfNulls<Any>(0)
        connection.x.h("Auth token refreshed.", null, *args)
        connection.p = token
        // A non-null token is sent with j(false); a null token sends "unauth" with an empty map.
        // The null branch meets its second check because p was set to null just above.
        if (connection.a()) {
            if (token != null) {
                connection.j(false)
            } else {
                o3.e_2.q0(connection.a(), "Must be connected to send unauth.")
                o3.e_2.q0(connection.p == null, "Auth token must not be set.")
                connection.m("unauth", false, Collections.emptyMap(), null)
            }
        }
    }

    override fun e(output: Any?) {
        val result = output as e.a_2
        val fragmentManager = payload as L_2
        // Takes the most recently added request from the end of the deque, so results are matched
        // to requests last-in, first-out; an empty deque logs a warning and drops the result.
        val request = fragmentManager.D.pollLast() as H_2?
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val fragmentStore = fragmentManager.c
        val who = request.a
        // The fragment is looked up by the identifier stored in the request, so a fragment that
        // has since been removed gets nothing and only a warning is logged.
        val fragment = fragmentStore.A(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        val resultCode = result.a
        fragment.w(request.b, resultCode, result.b)
    }

    override fun f(): Int {
        val layoutManager = payload as F_2
        // Returns o minus D() of the F_2 payload.
        return layoutManager.o - layoutManager.D()
    }

    override fun g(view: View): Int {
        val layoutParams = view.layoutParams as G_2
        // Measures from the view's top, subtracting both the G_2 inset b.top and the top margin;
        // l() mirrors this for the bottom edge by adding both.
        return view.top - (view.layoutParams as G_2).b.top - layoutParams.topMargin
    }

    /** Adds [v] to the heap kept in the list, unless it is already its first or last element. */
    fun pushValue(v: Int) {
        val heap = payload as MutableList<Any>
        // Only the first and last slots are checked for duplicates, so a value equal to some inner
        // element is still added. Example: heap [9, 4], pushing 4 does nothing, pushing 7 appends
        // it.
        if (heap.isEmpty() || heap.get(0) as Int != v && heap.get(heap.size - 1) as Int != v) {
            var child = heap.size
            heap.add(v)
            while (child > 0) {
                // Parent index of a slot: for child 4, (5 ushr 1) - 1 = 1; for child 3, 2 - 1 = 1.
                val parent = (child + 1 ushr 1) - 1
                val intValue = heap.get(parent) as Int
                // Smaller parents are moved down until one is at least v, which keeps the largest
                // value in slot 0. Example: [9, 4] plus 7: child 2 has parent 0 holding 9, so 7
                // stays at index 2.
                if (v <= intValue) {
                    break
                }
                heap.set(child, intValue)
                child = parent
            }
            heap.set(child, v)
        }
    }

    override fun i(bundle: Bundle, name: String?) {
        val receiver = payload as I4.s_2?
        if (receiver != null) {
            try {
                // The JSON gets the "$A$:" prefix; the task carries the milliseconds elapsed since
                // core.d and is handed to controller.e.Q. A JSONException from serialising is
                // logged and the event is dropped.
                val message = "\$A\$:" + Companion.bundleToJson(bundle, name)
                val core = receiver.a
                val elapsed = System.currentTimeMillis() - core.d
                val controller = core.g
                val task = o_2(controller, elapsed, message)
                controller.e.Q(task)
            } catch (e1: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun j(index: Int): View? {
        // Forwards the index to u of the F_2 payload.
        return (payload as F_2).u(index)
    }

    override fun k(): Int {
        return (payload as F_2).G()
    }

    override fun l(view: View): Int {
        val layoutParams = view.layoutParams as G_2
        return view.bottom + (view.layoutParams as G_2).b.bottom + layoutParams.bottomMargin
    }

    fun sendSessionEvent(event: N5.H_2?) {
        val transportFactory = (payload as z5.b_2).get() as B2.e_2
        val encoding = B2.b_2("json")
        // The event is wrapped with B2.c_2.DEFAULT and sent through a transport named
        // "FIREBASE_APPQUALITY_SESSION" that uses "json" encoding, with this instance passed to
        // the transformer.
        val transformer = C2.b_2(this, 15)
        (transportFactory as q_2).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .x(B2.a_2(event, B2.c_2.DEFAULT), A5.h_2(6))
    }

    fun takeStream(): InputStream? {
        // Hands the stream over once: the payload is cleared, so a second call returns null and
        // the caller becomes responsible for closing it.
        val stream = payload as InputStream?
        payload = null
        return stream
    }

    fun parseSettings(obj: JSONObject?): P4.c_2 {
        // A null object throws NullPointerException here. Only version 3 selects h7.a_2; any other
        // version logs an error and falls back to U3.e_2 defaults.
        val version = obj!!.getInt("settings_version")
        val transform: P4.d_2
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
                null)
            transform = U3.e_2(9)
        } else {
            transform = h7.a_2(9)
        }
        return transform.f(payload as U3.e_2, obj)
    }

    override fun onFailure(exception: Exception) {
        if (exception is s4.k_2) {
            val logger = B4.h_2.f
            logger.e("Failure to refresh token; scheduling refresh after failure")
            val refresher = (payload as A4.L_2).c as B4.h_2
            // Example: a delay of 120 becomes 240, and the next refresh is posted 240 000 ms
            // later, with a set to the current time plus 240 000.
            val delay = refresher.b.toInt()
            // Doubles the delay up to 960 seconds; any other value starts over at 30.
            refresher.b = when (delay) {
                30, 60, 120, 240, 480 -> 2L * refresher.b
                960 -> 960L
                else -> 30L
            }
            val currentTimeMillis = System.currentTimeMillis()
            refresher.a = refresher.b * 1000L + currentTimeMillis
            logger.e(B5.d_2.j("Scheduling refresh for ", refresher.a))
            refresher.d.postDelayed(refresher.e, refresher.b * 1000L)
        }
    }

    override fun p(client: M_2, code: Int, body: String?): Boolean {
        // Returns false for any non-200 code, any status other than "ok" (case is ignored) and any
        // body that fails to parse as JSON; true means the callback was fully handled.
        if (code != 200) {
            return false
        }
        val json: JSONObject
        val resolvedLink: String?
        val resolvedLinkEmpty: Boolean
        try {
            json = JSONObject(body)
            if (!json.optString("status", "").equals("ok", ignoreCase = true)) {
                return false
            }
            val ddl = json.optString("ddl", null)
            val passthrough = json.optString("deferred_passthrough", null)
            // This branch only logs; handling continues either way.
            if (!V_2.i(ddl) || !V_2.i(passthrough)) {
                Ve.j.c.e("DDLHandler is not configured, ignoring callback for url = %s", ddl)
            }
            resolvedLink = json.optString("resolved_singular_link", null)
            resolvedLinkEmpty = V_2.i(resolvedLink)
        } catch (e1: JSONException) {
            Ve.j.c.d("error in handle()", e1)
            return false
        }
        val store = payload as Ve.j
        try {
            // The resolved link is only considered when the store flag
            // "singular_link_resolve_required" parses as true, and is opened only under the time
            // condition below.
            if (!resolvedLinkEmpty) {
                val resolveRequired = store.get("singular_link_resolve_required") as String?
                if (resolveRequired != null && java.lang.Boolean.parseBoolean(resolveRequired)) {
                    val startTime = store.f()
                    val elapsedSeconds = (System.currentTimeMillis() - startTime) * 0.001
                    if (elapsedSeconds < 0L) {
                        V_2.h(Uri.parse(resolvedLink))
                    }
                }
            }
            val attributionInfo = json.optJSONObject("attribution_info")
            if (attributionInfo != null) {
                client.c(attributionInfo)
            }
            val licenseKey = store.get("u") as String?
            if (!V_2.i(licenseKey) && !client.a.getSharedPreferences("singular-licensing-api", 0).getBoolean(licenseKey, false)) {
                val editor = client.a.getSharedPreferences("singular-licensing-api", 0).edit()
                editor.putBoolean(licenseKey, true)
                editor.commit()
                Ve.j.c.a("Trying to fetch license key from the Licensing Service")
                Thread(O4.c_2(this, client, licenseKey, 1)).start()
            }
            return true
        } catch (e1: JSONException) {
            Ve.j.c.d("error in handle()", e1)
            return false
        }
    }

    override fun u(value: Any?) {}

    override fun then(task: Task<Any?>): Any? {
        // Ignores the task's result and runs the wrapped Callable, so any exception it throws
        // fails the continuation.
        return (payload as Callable<*>).call()
    }

    /** Removes every copy of the top value of the heap kept in the list and returns it. */
    fun popMin(): Int {
        val heap = payload as MutableList<Any>
        // An empty heap calls M.p_2.t and then throws NullPointerException.
        if (heap.size <= 0) {
            M.p_2.t("Set is empty")
            throw NullPointerException()
        }
        val top = heap.get(0) as Int
        // The outer loop repeats while the root still equals the popped value, so all copies of it
        // are removed. Example: [9, 9, 4] returns 9 and leaves [4].
        while (!heap.isEmpty() && heap.get(0) as Int == top) {
            heap.set(0, Kf.k_2.W0(heap))
            heap.removeAt(heap.size - 1)
            val size = heap.size
            val half = heap.size ushr 1
            var parent = 0
            // Only the first size/2 slots have a left child (2p+1), so the loop stops there; a
            // right child (2p+2) is compared only while it lies inside the list.
            while (parent < half) {
                val parentValue = heap.get(parent) as Int
                val rightChild = (parent + 1) * 2
                val leftChild = rightChild - 1
                val leftValue = heap.get(leftChild) as Int
                if (rightChild < size) {
                    val rightValue = heap.get(rightChild) as Int
                    // The larger child replaces the parent when it is larger; on a tie the left
                    // child is used.
                    if (rightValue > leftValue) {
                        if (rightValue > parentValue) {
                            heap.set(parent, rightValue)
                            heap.set(rightChild, parentValue)
                            parent = rightChild
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= parentValue) {
                    break
                }
                heap.set(parent, leftValue)
                heap.set(leftChild, parentValue)
                parent = leftChild
            }
        }
        return top
    }

    override fun q(cls: Class<*>?, extras: P1.c_2?): ViewModel? {
        val initializers = payload as Array<P1.e_2>
        var viewModel: ViewModel? = null
        // Every initializer is checked and a later match replaces an earlier one; each match
        // builds the model through V1.h_2.b.invoke(extras).
        for (initializer in initializers) {
            if (initializer.a == cls) {
                viewModel = V1.h_2.b.invoke(extras) as ViewModel
            }
        }
        if (viewModel == null) {
            // No match throws IllegalArgumentException; when cls is also null, the !! throws
            // NullPointerException first.
            throw IllegalArgumentException("No initializer set for given class " + cls!!.name)
        }
        return viewModel
    }

    fun sendRequest(headers: Z_2?, body: ByteArray?) {
        // Hf.b_2.c() runs before the payload is read.
        Hf.b_2.c()
        val stream = payload as bf.l_2
        var path = "/" + stream.j.d as String
        if (body != null) {
            stream.q = true
            // A body marks the stream via q and is encoded by m4.e_2.c into the query string.
            // Example: path "/x" becomes "/x?" followed by the encoding.
            path = path + "?" + m4.e_2.c.c(body)
        }
        // The write goes through bf.k_2.j while holding stream.n.w, so calls on other threads
        // cannot interleave on that lock.
        synchronized(stream.n.w) {
            bf.k_2.j(stream.n, headers, path)
        }
    }

    fun removeChildAt(index: Int) {
        val recyclerView = payload as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        // The child's animation is cleared before removal; with no child at the index,
        // removeViewAt still runs.
        if (childAt != null) {
            RecyclerView.I(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    override fun s(key: X4.e_2?, ignored: Any?, count: Any?): Any? {
        val num = count as Int
        // Works as a counting fold: the running count grows by one for each key where the
        // payload's s(key) returns null.
        return if ((payload as a5.f).s(key) == null) num + 1 else num
    }

    fun postEvent(keyEventKey: Int, keyEventDownTime: Long): D_2 {
        val dispatcher = payload as C.F_2?
        val event: D_2
        if (dispatcher != null) {
            event = E_2(keyEventKey, keyEventDownTime)
            dispatcher.e.c(event)
            // The dispatcher is posted only while h is false, so several events queued before it
            // runs share one post.
            if (!dispatcher.h) {
                dispatcher.h = true
                dispatcher.d.post(dispatcher)
            }
        } else {
            // Without a dispatcher no event is queued and C.e_2.a is returned.
            event = C.e_2.a
        }
        return event
    }

    override fun toString(): String {
        if (kind != 28) {
            return super.toString()
        }
        val builder = StringBuilder()
        val namesAndValues = payload as Array<String?>
        // Entries are read in pairs, and an odd last entry is skipped. Example: ["a", "1", "b",
        // "2"] prints "a: 1\nb: 2\n".
        val count = namesAndValues.size / 2
        for (pair in 0 until count) {
            var index = pair * 2
            var value: String? = null
            builder.append(if (index >= 0 && index < namesAndValues.size) namesAndValues[index] else null)
            builder.append(": ")
            index++
            if (index >= 0 && index < namesAndValues.size) {
                value = namesAndValues[index]
            }
            builder.append(value)
            builder.append("\n")
        }
        return builder.toString()
    }

    override fun v(): Any? {
        // Kind 13 creates an instance of the wrapped class, wrapping any failure in a
        // RuntimeException; other kinds expect a parameterised type.
        if (kind == 13) {
            val cls = payload as Class<*>
            try {
                return V5.u_2.a.a(cls)
            } catch (e1: Exception) {
                throw RuntimeException("Unable to create instance of " + cls
                        + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e1)
            }
        }
        val type = payload as Type
        if (type !is ParameterizedType) {
            throw p_2("Invalid EnumMap type: " + type.toString())
        }
        // The first type argument must be a class. Example: EnumMap<Color, String> gives an empty
        // EnumMap keyed by Color; a raw or wildcard key throws p_2.
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw p_2("Invalid EnumMap type: " + type.toString())
        }
        return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
    }

    /**
     * Holds both this instance's monitor and the storage's own lock, so other code that takes only
     * that lock also waits while the clear is applied.
     */
    @Synchronized
    fun clear() {
        val storage = payload as b_2
        val lock = storage.a
        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    companion object {

        @JvmStatic
        fun bundleToJson(bundle: Bundle, str: String?): String {
            // Example: a bundle {"a": 1} named "x" gives {"name":"x","parameters":{"a":1}}.
            val `object` = JSONObject()
            val `object2` = JSONObject()
            for (str2 in bundle.keySet()) {
                `object2`.put(str2, bundle.get(str2))
            }
            `object`.put("name", str)
            `object`.put("parameters", `object2`)
            return `object`.toString()
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Wrapper {
            var wrapper: Wrapper?
            val applicationContext = context.applicationContext
            synchronized(Wrapper::class.java) {
                wrapper = instance
                if (wrapper == null) {
                    wrapper = Wrapper(applicationContext)
                    instance = wrapper
                }
            }
            return wrapper!!
        }

        @JvmField
        var instance: Wrapper? = null

        @JvmField
        var fallbackInstance: Wrapper? = null
    }
}
