/*
 * Serves many unrelated roles from one class: each constructor fixes an integer kind and puts that
 * role's state into target and extra, and each method casts those two fields to the types its role
 * needs, so calling a method on an instance built for another kind ends in a ClassCastException.
 * The RevenueCat and OkHttp callbacks resume a suspended continuation with Either values or a
 * mapped failure. The remaining roles are HTTP/2 frame logging, a bitmap memory cache with a weak
 * fallback, header and toString builders, image-request option rewriting, action-mode forwarding
 * and subchannel state tracking. Methods that override the same interface method dispatch on kind.
 */
package app.billing

import B.B_2
import F.K0_2
import Kf.D_2
import Ye.J_2
import Ye.K_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import com.google.android.gms.common.internal.F_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.OwnershipType
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreProduct
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Matcher
import n1.O_2
import app.http.plugins.E_2
import app.http.plugins.I
import app.session.PathUtils
import app.purchases.PurchaseSyncManager
import billing.ProductNotFound
import billing.PurchaseFailure
import billing2.OwnershipType2
import billing2.PeriodType2
import billing2.Store2
import billing2.Purchase
import app.billing4.SkuParams
import either.EitherLeft
import either.EitherRight

// Shared callback and helper object; what it does depends on [kind], with [target] and [extra] holding the state.
class MultiTypeHandler : ReceiveCustomerInfoCallback, OnCompleteListener<Any?>, K_2, Callback, o2.g_2, GetStoreProductsCallback {

    /**
     * Role selector set once per constructor; onError, onComplete, a and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Primary role state, such as a continuation, Resources, a Logger, a weak cache or a field
     * list, depending on kind.
     */
    @JvmField
    var target: Any? = null

    /**
     * Secondary role state; in the callback roles it usually holds the continuation or SKU that
     * the result is reported against.
     */
    @JvmField
    var extra: Any? = null

    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * Takes extra before target, the reverse of the three-argument constructor; the marker value
     * is not stored.
     */
    constructor(kind: Int, extra: Any?, target: Any?, marker: Boolean) {
        this.kind = kind
        this.extra = extra
        this.target = target
    }

    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Keeps the Resources in target and a resolved package name in extra, which getString uses
     * when looking up string identifiers.
     */
    constructor(context: Context) {
        kind = 2
        F_2.h(context)
        val resources = context.resources
        target = resources
        extra = resources.getResourcePackageName(d3.k_2.common_google_play_services_unknown_issue)
    }

    /**
     * Stores a main-looper Handler in extra, so postEvent runs its posted work on the main thread.
     */
    constructor(callback: e4.f) {
        kind = 4
        extra = Handler(Looper.getMainLooper())
        target = callback
    }

    /**
     * Owner goes in extra for the class name in toString; target starts as an empty list that
     * addField fills.
     */
    constructor(owner: Any?) {
        kind = 1
        extra = owner
        target = ArrayList<String>()
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 15 gets two fresh AtomicLong counters; every other kind passed here gets a
        // SparseIntArray and d3.e_2.d instead.
        when (kind) {
            15 -> {
                target = AtomicLong()
                extra = AtomicLong()
            }
            else -> {
                val availability = d3.e_2.d
                target = SparseIntArray()
                extra = availability
            }
        }
    }

    /**
     * The loader argument is not kept. Extra is M.w_2(false) when t2.a_2.a is set, t2.i() on API
     * level 27, and M.w_2(true) otherwise.
     */
    constructor(loader: g2.l_2, limiter: t2.j) {
        kind = 28
        target = limiter
        val sdkInt = Build.VERSION.SDK_INT
        extra = if (t2.a_2.a) M.w_2(false) else if (sdkInt == 27) t2.i() else M.w_2(true)
    }

    /**
     * Copies the other instance's target and derives new extra from its headers through b3.i;
     * toString prints this as Request{url=...}.
     */
    constructor(other: MultiTypeHandler) {
        kind = 8
        target = other.target as ef.a_2
        val headers = other.extra as cf.e_2
        extra = b3.i(headers)
    }

    constructor(requestData: rf.e_2, continuation: gg.l_2) {
        kind = 20
        target = requestData
        extra = continuation
    }

    /**
     * Requires exactly one fewer post than hashes: three hashes need two posts, and one hash needs
     * an empty post list.
     */
    constructor(posts: List<*>, hashes: List<*>) {
        kind = 5
        if (posts.size != hashes.size - 1) {
            throw IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash")
        }
        target = posts
        extra = hashes
    }

    /**
     * Frame-logger role: isLoggable and every log method read the Logger from target and the Level
     * from extra.
     */
    constructor(level: Level) {
        kind = 0
        val logger = Logger.getLogger(o_2::class.java.name)
        fh.d_2.q(level, "level")
        extra = level
        fh.d_2.q(logger, "logger")
        target = logger
    }

    /**
     * Extra is the root node that recordEntries grows and dispatchToChildren walks; target is the
     * tracker passed to the root's dispatch check.
     */
    constructor(tracker: t0.t_2) {
        kind = 22
        target = tracker
        extra = C.j(1)
    }

    /**
     * Passes this to the o2.e_2 cache it creates; target is the weak cache that c hands entries to
     * when they are too big for it.
     */
    constructor(maxSize: Int, weakCache: B_2) {
        kind = 25
        target = weakCache
        extra = o2.e_2(maxSize, this)
    }

    /**
     * Extra holds the counter object that getCounter, getTimestamp and setLastModified read and
     * write.
     */
    constructor(counter: g0.b_2) {
        kind = 11
        extra = counter
        target = f1.g_2(this, 1)
    }

    constructor(engine: ig.e_2, config: K0_2) {
        kind = 27
        target = engine
        extra = config
    }

    /**
     * Only the matcher is stored; the input string is not kept.
     */
    constructor(matcher: Matcher, input: String) {
        kind = 9
        target = matcher
    }

    /**
     * Always resumes with a successful Result, so failures reach the caller as EitherLeft rather
     * than as an exception. An empty list becomes ProductNotFound naming the SKU from extra.
     */
    override fun onReceived(storeProducts: List<StoreProduct>) {
        val continuation = target as Nf.l_2
        if (storeProducts.isEmpty()) {
            val errorMsg = "Not products available for sku: ${(extra as SkuParams).sku}"
            val error = ProductNotFound(errorMsg)
            continuation.resumeWith(Result.success(EitherLeft(error)))
        } else {
            continuation.resumeWith(Result.success(EitherRight(storeProducts)))
        }
    }

    /**
     * Maps every entitlement to a Purchase and stores the list before flagging loading and
     * emitting the repository's error value. Dates pass through whole epoch seconds, so fractions
     * of a second are dropped. The transaction id joins the identifier with the original purchase
     * time in milliseconds, for example "pro-1000".
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        val manager = this.target as PurchaseSyncManager
        val cachedEntitlements = manager.offeringsSource

        val purchases = customerInfo.entitlements.all.values.map {
            Purchase(
                originalTransactionId = "${it.identifier}-${it.originalPurchaseDate.time}",
                purchaseDate = pa.b_2.m(rg.o_2.a(it.originalPurchaseDate.toInstant().epochSecond, 0L), rg.z_2.a()),
                expirationDate = it.expirationDate?.let { date ->
                    pa.b_2.m(rg.o_2.a(date.toInstant().epochSecond, 0L), rg.z_2.a())
                },
                isActive = it.isActive,
                periodType = when (it.periodType) {
                    PeriodType.NORMAL -> PeriodType2.NORMAL
                    PeriodType.INTRO -> PeriodType2.INTRO
                    PeriodType.TRIAL -> PeriodType2.TRIAL
                },
                willRenew = it.willRenew,
                productId = it.productIdentifier,
                productPlanIdentifier = it.productPlanIdentifier,
                store = when (it.store) {
                    Store.PLAY_STORE -> Store2.PLAY_STORE
                    Store.APP_STORE -> Store2.APP_STORE
                    Store.MAC_APP_STORE -> Store2.MAC_APP_STORE
                    Store.STRIPE -> Store2.STRIPE
                    Store.PROMOTIONAL -> Store2.PROMOTIONAL
                    Store.UNKNOWN_STORE -> Store2.UNKNOWN_STORE
                    Store.AMAZON -> Store2.AMAZON
                    Store.RC_BILLING -> Store2.RC_BILLING
                    Store.EXTERNAL -> Store2.EXTERNAL
                },
                ownershipType = when (it.ownershipType) {
                    OwnershipType.PURCHASED -> OwnershipType2.PURCHASED
                    OwnershipType.FAMILY_SHARED -> OwnershipType2.FAMILY_SHARED
                    OwnershipType.UNKNOWN -> OwnershipType2.UNKNOWN
                }
            )
        }

        // Save plans & update time
        cachedEntitlements.k(null, purchases)
        (manager.offeringsSource.value as Collection<*>).isEmpty()

        // Runs the same flag and error-flow updates as the kind 6 branch of onError, so success
        // and failure leave the manager in the same state.
        manager.loadingFlag.k(null, true)
        manager.errorFlow.j(
            manager.repository.c(null)
        )

        val continuation = extra as gg.l_2
        // The continuation is resumed only when v() returns true, so no resume happens otherwise.
        if (continuation.v()) {
            continuation.resumeWith(Result.success(EitherRight(Unit)))
        }
    }

    override fun onError(error: PurchasesError) {
        // Kind 6 updates the sync manager and reports PurchaseFailure with the error message.
        // Every other kind reports ProductNotFound with the SKU and the full error through the
        // continuation in target.
        when (kind) {
            6 -> {
                val manager = this.target as PurchaseSyncManager
                manager.loadingFlag.k(null, true)
                val errorHandler = manager.repository
                manager.errorFlow.j(
                    errorHandler.c(null)
                )

                val continuation = extra as gg.l_2
                if (continuation.v()) {
                    continuation.resumeWith(Result.success(EitherLeft(PurchaseFailure(error.message))))
                }
            }
            else -> {
                val failure = ProductNotFound("Sku: ${(extra as SkuParams).sku} with error: $error")
                (target as Nf.l_2).resumeWith(Result.success(EitherLeft(failure)))
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Whatever the task's outcome, removes its completion source from the client's set e while
        // holding the lock on client.f. Kind 10 and all other kinds differ only in the client type
        // they cast to.
        when (kind) {
            10 -> {
                val client = target as f4.g_2
                val source = extra as TaskCompletionSource<*>
                synchronized(client.f) {
                    client.e.remove(source)
                }
            }
            else -> {
                val client = target as h4.a_2
                val source = extra as TaskCompletionSource<*>
                synchronized(client.f) {
                    client.e.remove(source)
                }
            }
        }
    }

    /**
     * Returns without resuming when the continuation's state is already gg.m_2. For mf.o_2 the
     * inner cause is reported when present. A SocketTimeoutException whose message contains
     * "connect" in any case, such as "failed to connect", gets a message with the URL and connect
     * timeout, or "unknown" when none is set; a null or other message goes to I.a. Other
     * IOExceptions pass through unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {
        var cause: Throwable = e
        val continuation = extra as gg.l_2
        if (gg.l_2.g.get(continuation) is gg.m_2) {
            return
        }
        if (e is mf.o_2) {
            val inner = e.cause
            if (inner != null) {
                cause = inner
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            val requestData = target as rf.e_2
            if (message == null || !message.contains("connect", ignoreCase = true)) {
                cause = I.a(requestData, e)
            } else {
                val connectTimeout = (requestData.a() as E_2?)?.b ?: "unknown"
                cause = nf.a_2(
                    "Connect timeout has expired [url=${requestData.a}, connect_timeout=$connectTimeout ms]",
                    e
                )
            }
        }
        continuation.resumeWith(Result.failure(cause))
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call never resumes the continuation from here.
        if (!call.isCanceled()) {
            (extra as gg.l_2).resumeWith(Result.success(response))
        }
    }

    override fun a(stateInfo: Ye.m_2) {
        // Kind 16 records the latest state in the listener and forwards it to target only while
        // listener.c is false. The other branch acts only when the balancer's entry for this
        // subchannel's address is this same subchannel object, so stale subchannels are ignored.
        when (kind) {
            16 -> {
                val listener = extra as hf.m_2
                listener.d = stateInfo
                if (!listener.c) {
                    (target as K_2).a(stateInfo)
                }
            }
            else -> {
                val balancer = extra as hf.t_2
                val childChannels = balancer.d
                val subchannel = target as J_2
                val address = subchannel.a()
                if (childChannels.get(Ye.t_2(address.a, Ye.b_2.b)) === subchannel) {
                    val newState = stateInfo.a
                    val transientFailure = Ye.l_2.TRANSIENT_FAILURE
                    val idle = Ye.l_2.IDLE
                    // Both TRANSIENT_FAILURE and IDLE trigger balancer.c.p(); IDLE also calls
                    // subchannel.f().
                    if (newState == transientFailure || newState == idle) {
                        balancer.c.p()
                    }
                    val currentState = stateInfo.a
                    if (currentState == idle) {
                        subchannel.f()
                    }
                    val tracked = hf.t_2.g(subchannel)
                    // A tracked TRANSIENT_FAILURE stays in place while the new state is CONNECTING
                    // or IDLE. For example, TRANSIENT_FAILURE followed by CONNECTING is not
                    // stored, while READY replaces it and calls balancer.h().
                    if (tracked.a.a != transientFailure || currentState != Ye.l_2.CONNECTING && currentState != idle) {
                        tracked.a = stateInfo
                        balancer.h()
                    }
                }
            }
        }
    }

    /**
     * Returns a new o2.b_2 built from the cached entry's two fields, or null on a miss.
     */
    override fun b(key: o2.a_2): o2.b_2? {
        val value = (extra as o2.e_2).get(key) as o2.d_2?
        return if (value != null) o2.b_2(value.a, value.b) else null
    }

    /**
     * An entry is put into the memory cache only if its computed size is within maxSize. Otherwise
     * any old memory entry for the key is removed and the bitmap goes to the weak cache: with
     * maxSize 100, a size of 150 takes the weak path.
     */
    override fun c(key: o2.a_2, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = qe.b_2.g(bitmap)
        val cache = extra as o2.e_2
        if (size <= cache.maxSize()) {
            cache.put(key, o2.d_2(bitmap, extras, size))
        } else {
            cache.remove(key)
            (target as B_2).i(key, bitmap, extras, size)
        }
    }

    /**
     * Levels of 40 and above clear the cache. Levels 10 to 19 halve it, for example trimming 80 to
     * 40. All other levels leave it unchanged.
     */
    override fun d(level: Int) {
        val cache = extra as o2.e_2
        if (level >= 40) {
            cache.evictAll()
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * Appends one "key=value" item; null parts print as "null", so key "id" with value 7 gives
     * "id=7".
     */
    fun addField(value: Any?, key: String?) {
        val itemReference = "$key=$value"
        (this.target as ArrayList<String>).add(itemReference)
    }

    /**
     * Treats events as a path from the root. While each event matches an existing child, that
     * child is reused, marked h and stamped. After the first miss, every remaining event becomes a
     * newly created node chained under the previous one. Example: root→A→B with events [A, C, D]
     * reuses A and adds C under A, then D under C.
     */
    fun recordEntries(timestamp: Long, events: List<*>) {
        var mParent = extra as C.j
        var isChainStart = true
        for (index in 0 until events.size) {
            val nodeSpec = events[index] as Y.k_2
            if (isChainStart) {
                val children = mParent.a
                val count = children.c
                var existing: o0.g_2? = null
                for (i in 0 until count) {
                    val child = children.a[i] as o0.g_2
                    if (child.b == nodeSpec) {
                        existing = child
                        break
                    }
                }
                if (existing != null) {
                    existing.h = true
                    existing.c.b(timestamp)
                    mParent = existing
                    continue
                }
                isChainStart = false
            }
            val created = o0.g_2(nodeSpec)
            created.c.b(timestamp)
            mParent.a.c(created)
            mParent = created
        }
    }

    /**
     * If the root's check fails, no child is visited. Otherwise every child gets h and then g; the
     * non-short-circuit or keeps calling children after one returns true. The result is true if
     * any call in either pass returned true, and root.c runs last.
     */
    fun dispatchToChildren(event: MultiTypeHandler, capture: Boolean): Boolean {
        val root = extra as C.j
        val dispatched = root.a(event.target as r.j, target as t0.t_2, event, capture)
        if (!dispatched) {
            return false
        } else {
            val children = root.a
            var handledOrBlock = false
            val size = children.c
            if (size > 0) {
                val entries = children.a
                var i = 0
                do {
                    val entry = entries[i] as o0.g_2
                    handledOrBlock = entry.h(event, capture) or handledOrBlock
                } while (++i < size)
            }

            var handledOrConsumed = false
            val size2 = children.c
            if (size2 > 0) {
                val entries = children.a
                var i = 0
                do {
                    val entry = entries[i] as o0.g_2
                    handledOrConsumed = entry.g(event) or handledOrConsumed
                } while (++i < size2)
            }

            root.c(event)
            return handledOrConsumed || handledOrBlock
        }
    }

    fun getCounter(): e0.o_2 {
        return (extra as g0.b_2).a.c
    }

    /**
     * Creates the D_2 on first call and returns the same instance afterwards.
     */
    fun getItems(): List<*> {
        if ((extra as D_2?) == null) {
            extra = D_2(this)
        }
        val items = extra as D_2
        return items
    }

    fun getTimestamp(): Long {
        return (extra as g0.b_2).a.d
    }

    fun getString(name: String): String? {
        val packageName = extra as String?
        val resources = target as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no string resource has that name, which maps to null here.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Checks the name and then the raw value before trimming: each character must be in 0x20 to
     * 0x7E, so a tab fails. The list holds flat name/value pairs; a matching pair is removed with
     * the index stepped back 2 so the next pair is not skipped. Example: ["Accept","a","X","b"]
     * plus ("accept","c") gives ["X","b","accept","c"].
     */
    fun addHeader(name: String, value: String?) {
        val acquire = extra as cf.e_2
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            require(c.code > 0x1f && c.code < 0x7f) { "Unexpected char %#04x at %d in header name: %s".format(Locale.US, c.code, i, name) }
        }
        require(value != null) { "value == null" }
        for (i in value.indices) {
            val c = value[i]
            require(c.code > 0x1f && c.code < 0x7f) { "Unexpected char %#04x at %d in header value: %s".format(Locale.US, c.code, i, value) }
        }
        var i = 0
        val stringArrayListK = acquire.a
        while (i < stringArrayListK.size) {
            if (name.equals(stringArrayListK[i] as String, ignoreCase = true)) {
                stringArrayListK.removeAt(i)
                stringArrayListK.removeAt(i)
                i -= 2
            }
            i += 2
        }
        stringArrayListK.add(name)
        stringArrayListK.add(value.trim())
    }

    fun isLoggable(): Boolean {
        return (target as Logger).isLoggable(extra as Level)
    }

    /**
     * Extra must be another instance whose target is the entry list; with no match the result is
     * false.
     */
    fun hasEntry(timestamp: Long): Boolean {
        val entries = (extra as MultiTypeHandler).target as ArrayList<*>
        val entry = entries.firstOrNull { o0.q_2.a((it as o0.t_2).a, timestamp) } as o0.t_2?
        return entry?.h ?: false
    }

    /**
     * The message, including the byte preview, is built only when the logger accepts the level.
     */
    fun logData(socketId: Int, streamId: Int, byteCount: Hg.k_2, length: Int, endStream: Boolean) {
        if (isLoggable()) {
            val message = "${PathUtils.directionName(socketId)} DATA: " +
                    "streamId=$streamId endStream=$endStream length=$length bytes=${bufferPreview(byteCount)}"
            (this.target as Logger).log(this.extra as Level, message)
        }
    }

    /**
     * Copies the debug data into a new buffer and previews that copy, not debugData itself.
     */
    fun logGoAway(socketId: Int, lastGoodStreamId: Int, errorCode: df.a_2?, debugData: Hg.n_2) {
        if (isLoggable()) {
            val direction = PathUtils.directionName(socketId)
            val code = errorCode.toString()
            val length = debugData.d()
            val buffer = Hg.k_2()
            buffer.R(debugData)
            val message = "$direction GO_AWAY: " +
                    "lastStreamId=$lastGoodStreamId errorCode=$code length=$length bytes=${bufferPreview(buffer)}"
            (this.target as Logger).log(this.extra as Level, message)
        }
    }

    fun logPing(socketId: Int, value: Long) {
        if (isLoggable()) {
            val message = "${PathUtils.directionName(socketId)} PING: ack=false bytes=$value"
            (this.target as Logger).log(this.extra as Level, message)
        }
    }

    fun logResetStream(socketId: Int, streamId: Int, errorCode: df.a_2?) {
        if (isLoggable()) {
            val message = "${PathUtils.directionName(socketId)} RST_STREAM: streamId=$streamId errorCode=$errorCode"
            (this.target as Logger).log(this.extra as Level, message)
        }
    }

    /**
     * Only settings for which settings.a reports a value are printed, and EnumMap keeps them in
     * the enum's declaration order.
     */
    fun logSettings(socketId: Int, settings: M.K_2) {
        if (isLoggable()) {
            val builder = StringBuilder().append(PathUtils.directionName(socketId)).append(" SETTINGS: ack=false settings=")
            val m = EnumMap<p_2, Int>(p_2::class.java)
            for (setting in p_2.values()) {
                if (settings.a(setting.a)) {
                    m[setting] = settings.b[setting.a]
                }
            }
            val message = builder.append(m.toString()).toString()
            (this.target as Logger).log(this.extra as Level, message)
        }
    }

    /**
     * Kind 1 prints the owner's simple class name and its fields, such as "Item{id=7, n=2}". Kind
     * 21 prints bounds and kind 8 the request; every other kind uses Object's form.
     */
    override fun toString(): String =
        when (kind) {
            1 -> {
                val builder = StringBuilder(100)
                builder.append(extra!!.javaClass.simpleName)
                builder.append('{')
                val fields = target as ArrayList<*>
                val n = fields.size
                for (i in 0 until n) {
                    builder.append(fields[i] as String)
                    if (i < n - 1) builder.append(", ")
                }
                builder.append('}').toString()
            }
            8 -> "Request{url=$target}"
            21 -> "Bounds{lower=$target upper=$extra}"
            else -> super.toString()
        }

    fun logWindowUpdate(socketId: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isLoggable()) {
            val message = "${PathUtils.directionName(socketId)} WINDOW_UPDATE: " +
                    "streamId=$streamId windowSizeIncrement=$windowSizeIncrement"
            (this.target as Logger).log(this.extra as Level, message)
        }
    }

    /**
     * Forwards the destroy to the wrapped callback first. It then drops any pending callback x,
     * cancels the previous animator, fades v to alpha 0 and clears u before n1.B_2.c and H run.
     */
    fun onActionModeDestroyed(callback: l.a_2) {
        val wrapper = target as B1.l_2
        val wrappedMode = wrapper.B(callback)
        (wrapper.b as ActionMode.Callback).onDestroyActionMode(wrappedMode)
        val actionMode = extra as h.x
        if (actionMode.w != null) {
            actionMode.l.decorView.removeCallbacks(actionMode.x)
        }
        if (actionMode.v != null) {
            val oldAnimator = actionMode.y
            oldAnimator?.b()
            val fadeOut = O_2.a(actionMode.v)
            fadeOut.a(0.0f)
            actionMode.y = fadeOut
            fadeOut.d(h.p_2(this, 2))
        }
        actionMode.u = null
        n1.B_2.c(actionMode.N)
        actionMode.H()
    }

    /**
     * Keeps one Menu per view in wrapper.e, so repeated prepares for the same view reuse the same
     * Menu object.
     */
    fun prepareActionMode(
        sizeDp: l.a_2,
        view: m.l_2
    ): Boolean {
        n1.B_2.c((extra as h.x).N)
        val wrapper = target as B1.l_2
        val wrappedMode = wrapper.B(sizeDp)
        val modeMenuMap = wrapper.e as r.v_2
        var menu = modeMenuMap.get(view) as Menu?
        if (menu == null) {
            menu = m.A_2(wrapper.c as Context, view)
            modeMenuMap.put(view, menu)
        }
        return (wrapper.b as ActionMode.Callback).onPrepareActionMode(wrappedMode, menu)
    }

    /**
     * A result code of 0 posts a k1.a_2 carrying the event payload; any other code posts an F1.h_2
     * carrying the code.
     */
    fun postEvent(event: k1.e_2) {
        val resultCode = event.b
        val handler = extra as Handler
        val callback = target as f1.g_2
        if (resultCode == 0) {
            handler.post(k1.a_2(0, callback, event.a))
        } else {
            handler.post(F1.h_2(callback, resultCode, 5))
        }
    }

    /**
     * HARDWARE is changed to ARGB_8888 unless request.k is set and extra accepts the size. The
     * request's scale is used only when both dimensions are defined, otherwise FIT. RGB565 is
     * never allowed for ALPHA_8.
     */
    fun createRequest(request: q2.i, size: r2.g_2): q2.m_2 {
        var bitmapConfig = request.d
        if (bitmapConfig == Bitmap.Config.HARDWARE && (!request.k || !(extra as t2.g_2).n(size))) {
            bitmapConfig = Bitmap.Config.ARGB_8888
        }
        val undefined = r2.b_2.a
        val scale = if (size.a != undefined && size.b != undefined) request.w else r2.f.FIT
        val allowRgb565 = request.l && bitmapConfig != Bitmap.Config.ALPHA_8
        val allowInexact = t2.d_2.a(request)
        return q2.m_2(
            request.a,
            bitmapConfig,
            null,
            size,
            scale,
            allowInexact,
            allowRgb565,
            request.m,
            null,
            request.h,
            request.i,
            request.x,
            request.n,
            request.o,
            request.p
        )
    }

    fun setLastModified(timestamp: Long) {
        (extra as g0.b_2).a.d = timestamp
    }

    /**
     * Returns the same options object when nothing changes. HARDWARE becomes ARGB_8888 when
     * extra.g() is false. A network policy with a set is DISABLED when the observer's e flag, read
     * under its lock after a(), is false.
     */
    fun normalizeRequest(options: q2.m_2): q2.m_2 {
        var bitmapConfig = options.b
        var networkCachePolicy = options.o
        var changed = false
        if (bitmapConfig == Bitmap.Config.HARDWARE && !(this.extra as t2.g_2).g()) {
            bitmapConfig = Bitmap.Config.ARGB_8888
            changed = true
        }
        if (options.o.a) {
            val networkObserver = this.target as t2.j
            val online = synchronized(networkObserver) {
                networkObserver.a()
                networkObserver.e
            }
            if (!online) {
                networkCachePolicy = q2.b_2.DISABLED
                changed = true
            }
        }
        if (changed) {
            return q2.m_2(
                options.a,
                bitmapConfig,
                options.c,
                options.d, options.e, options.f, options.g, options.h, options.i, options.j, options.k, options.l, options.m, options.n, networkCachePolicy,
            )
        }
        return options
    }

    companion object {
        @JvmStatic
        fun bufferPreview(buffer: Hg.k_2): String {
            val size = buffer.b
            if (size <= 64L) {
                return buffer.M(size.toInt()).e()
            }
            return buffer.M(Math.min(size, 64L).toInt()).e() + "..."
        }

        @JvmStatic
        fun errorResult(request: q2.i, throwable: Throwable): q2.e_2 {
            val drawable: Drawable?
            if (throwable is q2.l_2) {
                val defaults = request.z
                drawable = defaults.l ?: defaults.k
            } else {
                drawable = request.z.k
            }
            return q2.e_2(drawable, request, throwable)
        }

        @JvmStatic
        fun updateHash(node: e5.t_2, hasher: e5.h_2) {
            if (node.p()) {
                val leafNode: e5.t_2 = node as e5.o_2
                hasher.c()
                hasher.c = hasher.d
                hasher.a.append(leafNode.n(2))
                hasher.e = true
                val splitStrategy = hasher.h
                if (hasher.a.length > splitStrategy.a && (hasher.a(hasher.d).isEmpty() || hasher.a(hasher.d).v() != e5.c_2.d)) {
                    hasher.b()
                }
            } else {
                if (node.isEmpty()) {
                    throw IllegalArgumentException("Can't calculate hash on empty node!")
                }
                if (node !is e5.f) {
                    throw IllegalStateException("Expected children node, but got: $node")
                }
                node.g(e5.g_2(hasher), true)
            }
        }
    }
}
