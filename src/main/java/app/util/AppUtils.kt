/*
 * Gathers unrelated helpers used across the app: reflection and character utilities, a random long
 * in an inclusive range, JSON and Bundle conversions, window and system-bar setup, and a binary
 * patch applier. The UI functions that take a composer M.o_2 and a changed Int share one shape:
 * they compute a 3-bit slot per argument, either take the composer.M() short path or build their
 * content, and then hand the scope from composer.t() an object built from their arguments.
 * applyPatch reads a header and then an instruction stream, and dispatches each instruction to
 * copyLiteral or copyFromSource, giving both one shared 16384-byte buffer and the number of bytes
 * the output may still take. detectDependencyCycles builds a provider graph and peels it node by
 * node, and stepDirections maps a step to a destination and action pair through fragmentStep.
 * Shared mutable state lives in transitionGroupSupported and in the Nf.g_2 fields that
 * renderMaskBitmap reuses.
 */
package app.util

import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Its only mutable field of its own is transitionGroupSupported; renderMaskBitmap also keeps state
 * between calls, but it does so in fields of Nf.g_2.
 */
object AppUtils {
    /**
     * Starts true, and within AppUtils it is set only to false, by setTransitionGroupSafe when the
     * call throws NoSuchMethodError below SDK 29. Once it is false, calls below 29 do nothing. It
     * is a plain var, so every caller in the process sees the same value.
     */
    var transitionGroupSupported = true

    /**
     * Packs a width and a height, clamping the height more tightly the larger the width is.
     */
    fun clampedConstraints(width: Int, height: Int): Long {
        // Width is capped at 262142 first, and the capped width then picks the height cap: below
        // 8191 the height may reach 262142, below 32767 it is held to 65534, below 65535 to 32766,
        // and otherwise to 8190. For example, width 10000 with height 100000 gives the pair
        // (10000, 65534). Width 300000 becomes 262142, and any height above 8190 then drops to
        // 8190.
        val clampedWidth = Math.min(width, 262142)
        return y5.d_2.u(
            clampedWidth,
            if (clampedWidth < 8191) Math.min(height, 262142)
            else if (clampedWidth < 32767) Math.min(height, 65534)
            else if (clampedWidth < 65535) Math.min(height, 32766) else Math.min(height, 8190)
        )
    }

    /**
     * Reads jClass directly, so for a Kotlin primitive such as Int::class the result is the
     * primitive class int and not Integer; use getWrapperClass to get the wrapper. The cast to
     * ClassBasedDeclarationContainer throws ClassCastException for a KClass that does not
     * implement it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> KClass<T>.getJavaClass(): Class<T> =
        (this as ClassBasedDeclarationContainer).jClass as Class<T>

    /**
     * Similar to [getJavaClass], but returns the Java wrapper class for primitive Kotlin types
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> KClass<T>.getWrapperClass(): Class<T> {
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        // Only primitive classes are remapped. The match is on Class.getName, which for primitives
        // is the keyword such as "int" or "void", so Int::class yields java.lang.Integer while
        // String::class passes through unchanged.
        return if (jClass.isPrimitive) {
            when (jClass.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> jClass
            } as Class<T>
        } else jClass as Class<T>
    }

    /**
     * Returns the value held in Rg.a_2.b and throws IllegalStateException with the KoinApplication
     * message when it is null, so it may be called only after that value has been set.
     */
    fun getKoinInstance(): x5.e_2 =
        Rg.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")

    /**
     * Two JDK tests are combined because they disagree on some characters. Character.isWhitespace
     * is false for the no-break space U+00A0, while isSpaceChar is true for it. isSpaceChar is
     * false for tab and newline, while isWhitespace is true for them. Both kinds count as true
     * here.
     */
    fun Char.isWhitespaceOrSpace(): Boolean =
        Character.isWhitespace(this) || Character.isSpaceChar(this)

    /**
     * Sets up the window in three stages that run in this order. First, bar styles are applied
     * through an SDK-specific b.n_2. Second, an insets controller is built and U() is called on
     * it. Third, visibility flags are written directly and the action bar is hidden. Later stages
     * can override what earlier ones set on the same decor view.
     */
    fun configureSystemBars(activity: h.g_2) {
        val darkModeDetector = b.E_2.a
        val statusBarStyle = b.F_2(0, 0, darkModeDetector)
        val navigationBarStyle = b.F_2(b.m_2.a, b.m_2.b, darkModeDetector)
        val view = activity.window.decorView
        val statusBarIsDark = darkModeDetector.invoke(view.resources) as Boolean
        val navigationBarIsDark = darkModeDetector.invoke(view.resources) as Boolean

        val sdk = Build.VERSION.SDK_INT
        // Checks run from the highest SDK down, so each level takes the first match: 30 and above
        // uses b.q_2, 29 uses b.p_2, 28 uses b.o_2, and anything lower uses the base b.n_2.
        val impl: b.n_2 = when {
            sdk >= 30 -> b.q_2()
            sdk >= 29 -> b.p_2()
            sdk >= 28 -> b.o_2()
            else -> b.n_2()
        }
        impl.b(statusBarStyle, navigationBarStyle, activity.window, view, statusBarIsDark, navigationBarIsDark)
        impl.a(activity.window)

        val window = activity.window
        val keyboardController = n1.u_2(activity.window.decorView)
        val insetsController: m3.a_2
        // From SDK 30 the platform window.insetsController exists, so it is wrapped in n1.v0 and
        // the window is stored into the wrapper's e field. Older levels use n1.u0_2, which is
        // built from the window itself. Both receive the same n1.u_2 made from the decor view.
        if (Build.VERSION.SDK_INT >= 30) {
            val modernController = n1.v0(window.insetsController, keyboardController)
            insetsController = modernController
            modernController.e = window
        } else {
            insetsController = n1.u0_2(window, keyboardController)
        }
        insetsController.U()

        // Hide the navigation bar and the status bar.
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        // actionBar is null when the activity has no platform action bar, and the safe call then
        // skips hiding it.
        activity.actionBar?.hide()
        // On SDK 30 and above the flags set above stay in place and C0.v_2.q receives the window.
        // Below 30 the visibility is assigned again with SYSTEM_UI_FLAG_FULLSCREEN alone, which
        // replaces the earlier value that also held SYSTEM_UI_FLAG_HIDE_NAVIGATION.
        if (sdk >= 30) {
            C0.v_2.q(activity.window)
        } else {
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * Returns a random long from the default generator that lies within [bounds], both ends inclusive.
     */
    fun Zf.d_2.nextLongInRange(bounds: bg.i): Long {
        // An empty range has no value to return, so it is rejected before b and a are read as the
        // inclusive end and start.
        if (bounds.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $bounds")
        }
        val bound = bounds.b
        val origin = bounds.a
        // Three cases keep bound + 1 from overflowing. When bound is below Long.MAX_VALUE, the end
        // is raised by one. When bound is Long.MAX_VALUE but origin is above Long.MIN_VALUE, the
        // start is lowered by one and 1 is added back to the result. Only the full Long range
        // falls through to Zf.e_2.b.c(). For example, bounds 5..Long.MAX_VALUE call d(4,
        // Long.MAX_VALUE) and add 1.
        return if (bound < Long.MAX_VALUE) {
            Zf.e_2.b.d(origin, bound + 1L)
        } else if (origin > Long.MIN_VALUE) {
            Zf.e_2.b.d(origin - 1L, bound) + 1L
        } else {
            // The range contains all Long values.
            Zf.e_2.b.c()
        }
    }

    /**
     * Returns m0.c_2.a of the two truncated Int results of the receiver's v applied to size /
     * xDivisor and to size / yDivisor. onboardingBlobOffsetBottomStart below differs only by
     * negating the first value. toInt truncates toward zero, so 12.9 becomes 12.
     */
    fun O0.b_2.onboardingBlobOffsetBottomEnd(size: Float, xDivisor: Float, yDivisor: Float): Long {
        return m0.c_2.a(v(size / xDivisor).toInt(), v(size / yDivisor).toInt())
    }

    fun O0.b_2.onboardingBlobOffsetBottomStart(size: Float, xDivisor: Float, yDivisor: Float): Long {
        return m0.c_2.a(-v(size / xDivisor).toInt(), v(size / yDivisor).toInt())
    }

    /**
     * Chooses among three fixed sizes: 900 when cg.u_2.F reports true, otherwise 700 when cg.u_2.H
     * does, otherwise 400. H is consulted only when F is false. On both paths every composer.R
     * call is matched by a composer.r(false); the R(-899266920) pair is opened only on the
     * fallback path.
     */
    fun blobSize(composer: M.o_2): Float {
        composer.R(1668181107)
        composer.R(-899267875)
        val isLarge = cg.u_2.F(composer)
        composer.r(false)
        val size: Int
        if (isLarge) {
            size = 900
        } else {
            composer.R(-899266920)
            val isMedium = cg.u_2.H(composer)
            composer.r(false)
            size = if (isMedium) 700 else 400
        }
        val result = size.toFloat()
        composer.r(false)
        return result
    }

    /**
     * Stores [stringList] under [key] as JSON text.
     */
    fun U6.b_2.putStringList(key: String, stringList: List<String>) {
        // typeOf<List<String>>() keeps the element type, which a plain class reference would lose
        // to erasure. It goes with json.b into o8.e_2.m, and the text produced by json.d is handed
        // to the receiver's c together with key.
        val json = Dg.c_2.d
        this.c(key, json.d(o8.e_2.m(json.b, typeOf<List<String>>()), stringList))
    }

    /**
     * Produces one random value per call position and keeps it. The first pass finds the sentinel
     * M.k_2.a, draws nextFloat() in [0, 1), maps it to [3000, 9000) and stores it with d0; later
     * passes read the stored value back from H(). A draw of 0.5 gives 6000. The float is truncated
     * on return, so 8999.7 becomes 8999.
     */
    fun rememberRandomDelay(composer: M.o_2): Int {
        composer.R(-1148366176)
        composer.R(614067853)
        var delay = composer.H()
        if (delay === M.k_2.a) {
            delay = Zf.e_2.b.e().nextFloat() * 6000 + 3000
            composer.d0(delay)
        }
        val value = (delay as Number).toFloat()
        composer.r(false)
        composer.r(false)
        return value.toInt()
    }

    /**
     * Collections.singleton returns an immutable set, so callers that try to add or remove
     * elements get UnsupportedOperationException.
     */
    fun <T> singletonSet(element: T): Set<T> {
        return java.util.Collections.singleton(element)
    }

    /**
     * Scrambles a hash value with the Murmur3 mixing constants.
     */
    fun mixHash(value: Int): Int {
        // Each multiplication is done in Long and then cut to the low 32 bits with toInt, which
        // equals 32-bit multiplication with wraparound. Between the two multiplications the value
        // is rotated left by 15 bits. Input 0 maps to 0, so a zero hash stays zero.
        return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
    }

    fun setTransitionGroupSafe(
        viewGroup: ViewGroup,
        isTransitionGroup: Boolean
    ) {
        // From SDK 29 the call is made directly on every invocation. Below 29 it is attempted only
        // while transitionGroupSupported is true, and a NoSuchMethodError from c2.x.b turns the
        // flag off for the rest of the process.
        if (Build.VERSION.SDK_INT >= 29) {
            c2.x.b(
                viewGroup,
                isTransitionGroup
            )
        } else if (transitionGroupSupported) {
            try {
                c2.x.b(
                    viewGroup,
                    isTransitionGroup
                )
            } catch (e: NoSuchMethodError) {
                // Remember the failure so later calls skip the attempt.
                transitionGroupSupported = false
            }
        }
    }

    @Throws(JSONException::class)
    fun JSONObject.jsonToMap(): LinkedHashMap<String, Any?> {
        // Builds the map in the order that keys() returns. Each value is converted by its type:
        // nested objects recurse, arrays become lists, JSONObject.NULL becomes Kotlin null, and
        // anything else, such as strings, numbers and booleans, is stored as get returned it.
        return keys().asSequence().associateWithTo(LinkedHashMap<String, Any?>()) {
            when (val value = get(it)) {
                is JSONArray -> {
                    // An array becomes a list by way of a temporary object keyed "0", "1", ...
                    // built from its elements and converted recursively, so arrays and objects
                    // nested inside it are converted too. Only the values of the resulting map are
                    // kept, and an empty array gives an empty list.
                    val map = (0 until value.length()).associate { index -> Pair(index.toString(), value[index]) }
                    JSONObject(map).jsonToMap().values.toList()
                }

                is JSONObject -> value.jsonToMap()
                JSONObject.NULL -> null
                else -> value
            }
        }
    }

    /**
     * Maps the codes 1 through 9 to fixed names. Every other value, including 0, negative numbers
     * and 10, gives "Invalid".
     */
    fun inputTypeName(type: Int): String {
        return when {
            type.isSameInt(1) -> "Text"
            type.isSameInt(2) -> "Ascii"
            type.isSameInt(3) -> "Number"
            type.isSameInt(4) -> "Phone"
            type.isSameInt(5) -> "Uri"
            type.isSameInt(6) -> "Email"
            type.isSameInt(7) -> "Password"
            type.isSameInt(8) -> "NumberPassword"
            type.isSameInt(9) -> "Decimal"
            else -> "Invalid"
        }
    }

    fun Int.isSameInt(other: Int) = this == other

    /**
     * Converts [value], read as an unsigned 64-bit number, to a double.
     */
    fun unsignedLongToDouble(value: Long): Double {
        return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
    }

    /**
     * Writes the entire content of [buffer] to the output.
     */
    fun Ff.b_2.writeBuffer(buffer: ByteBuffer) {
        // remaining is taken before anything is copied, because both copy paths move the source
        // buffer's position, and the same count is passed to a(remaining) at the end. With the
        // receiver's c at 10 and e at 50 only 40 bytes fit, so a buffer with 100 bytes remaining
        // throws Ef.g_2 and nothing is written.
        val remaining = buffer.remaining()
        val writePosition = c
        val available = e - writePosition
        if (available < remaining) {
            throw Ef.g_2(
                "Not enough free space to write buffer content of $remaining bytes, " +
                        "available $available bytes."
            )
        }

        val dst = a
        // A writable, array-backed buffer is copied straight from its array. The backing-array
        // index of the first remaining byte is position plus arrayOffset, and the wrapped view is
        // sliced so that its index 0 is that byte. This path does not consume the source, so the
        // source position is then moved to its limit by hand. Read-only and non-array buffers go
        // through ByteBuffer.put instead, which advances the source itself.
        if (buffer.hasArray() && !buffer.isReadOnly) {
            val array = buffer.array()
            val offset = buffer.position() + buffer.arrayOffset()
            val arraySize = buffer.remaining()
            val bb = ByteBuffer.wrap(array, offset, arraySize).slice()
                .order(ByteOrder.BIG_ENDIAN)
            // After Cf.b_2.a receives the slice, dst, 0, arraySize and writePosition, the source
            // position is set through the Buffer type. ByteBuffer declares its own position(int)
            // only from Java 9 onward, and a call bound to Buffer resolves on older runtimes as
            // well.
            Cf.b_2.a(
                bb,
                dst,
                0,
                arraySize,
                writePosition
            )
            (buffer as Buffer).position(buffer.limit())
        } else {
            // Yf.a_2.a0 receives dst, writePosition and the remaining count, and put copies every
            // remaining byte, leaving the source position at its limit as in the other branch.
            Yf.a_2.a0(dst, writePosition, buffer.remaining()).put(buffer)
        }

        // a is called with the count taken at the start, since buffer.remaining() is 0 by this
        // point on both paths.
        a(remaining)
    }

    /**
     * Reads three values into 3-bit slots: the fixed modifier in bits 0-2, uiState in bits 3-5 and
     * actions in bits 6-8. A slot the caller left at 0 is filled with 4 when composer.f reports
     * true for that value, and with 2 otherwise. For example, changed 0 with only actions reported
     * gives 2 | 16 | 256 = 274.
     */
    fun debugSection(uiState: unnamed.g_2, actions: unnamed.f, composer: M.o_2, changed: Int) {
        val modifier = Y.i.a
        composer.S(-930624972)
        var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.f(uiState)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.f(actions)) 256 else 128)
        }
        // 0x2db keeps the low two bits of each of the three slots plus bit 9, and 146 is 2 + 16 +
        // 128. The composer.M() path is therefore taken only when every slot reads 2 and
        // composer.z() is true; the value 274 from the example fails this test and rebuilds the
        // content.
        if ((dirty and 0x2db) == 146 && composer.z()) {
            composer.M()
        } else {
            // Colours and spacing are read through the composer: pokpok_white for the column,
            // pokpok_blue for the title, and the zalviza_area_* dimensions for the padding and the
            // spacer.
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                pb.a_2.o(e7.h_2.zalviza_area_horizontal_padding, composer), 0.0f, 2
            )
            composer.R(1372810930)
            val white = p5.a_2.g(e7.g_2.pokpok_white, composer)
            composer.r(false)
            val columnModifier = androidx.compose.foundation.a_2.a(paddedModifier, white, e0.C_2.a)
            composer.R(-483455358)
            val measurePolicy = z.p_2.a(z.g_2.b, Y.a_2.l, composer)
            composer.R(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val nodeFactory = t0.i.b
            val content = r0.V_2.h(columnModifier)
            composer.U()
            // composer.O decides whether the node is created with composer.m(nodeFactory) or
            // composer.g0() is called instead. Either way, the measure policy and the local map
            // are then set through M.p_2.M. The key hash is written only when composer.O is true
            // or the value from composer.H() differs from composer.P.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            M.p_2.M(composer, t0.i.e, measurePolicy)
            M.p_2.M(composer, t0.i.d, localMap)
            val setCompositeKeyHash = t0.i.f
            if (composer.O || composer.H() != compositeKeyHash) {
                e5.s_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e5.s_2.q(0, content, M.y0_2(composer), composer, 2058660585)
            composer.R(-1602368500)
            val blue = p5.a_2.g(e7.g_2.pokpok_blue, composer)
            composer.r(false)
            val titleStyle = g7.d_2.g
            K.b0_2.b(
                "Debug Section", modifier, blue, 0L, null, null, null, 0L, null, M0.i(3), 0L, 0, false, 0, 0,
                null, titleStyle, composer, 48, 0, 65016
            )
            p5.a_2.b(
                composer,
                androidx.compose.foundation.layout.c_2.e(
                    modifier,
                    pb.a_2.o(e7.h_2.zalviza_area_inner_vertical_spacing, composer)
                )
            )
            // The three rows are tied, in order, to actions.a, actions.b and actions.c, so a label
            // and its callback must move together.
            pb.a_2.c("User and current purchase info", actions.a, composer, 0)
            pb.a_2.c("Eligible products info", actions.b, composer, 0)
            pb.a_2.c("Show onboarding", actions.c, composer, 0)
            e5.s_2.t(composer, false, true, false, false)
        }
        // When composer.t() returns a scope, its d is set to an object built from the same
        // arguments and changed; with a null scope nothing is stored. handlePopup, the lazy list
        // functions, onboardingTitle, selectableButton, both selection handle functions and
        // yellowBlob end in the same way.
        val scope = composer.t()
        if (scope != null) {
            scope.d = Ab.k_2(uiState, actions, changed)
        }
    }

    fun handlePopup(
        positionProvider: H.k_2,
        referencePoint: H.j,
        content: U.b_2,
        composer: M.o_2,
        changed: Int
    ) {
        // Uses the same 3-bit slot scheme as debugSection, except that content is tested with
        // composer.h rather than composer.f.
        composer.S(345017889)
        var dirty = if ((changed and 0xe) == 0) (if (composer.f(positionProvider)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.f(referencePoint)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.h(content)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composer.z()) {
            composer.M()
        } else {
            // Shifting dirty left by 3 moves content's slot from bits 6-8 to bits 9-11, which the
            // mask 0x1c00 (0x380 shl 3) keeps; content is the fourth argument of R0.i.a. The fixed
            // 0x180 puts the value 6 in the third slot, the one for R0.s_2(15, true).
            val shifted = dirty shl 3
            composer.R(511388516)
            // The provider is rebuilt when composer.f reports either referencePoint or
            // positionProvider, or on the first pass, when the slot holds M.k_2.a; otherwise the
            // stored H.i is reused. Both f calls always run, because or on Boolean does not
            // short-circuit.
            val invalid = composer.f(referencePoint) or composer.f(positionProvider)
            var popupProvider = composer.H()
            if (invalid || popupProvider === M.k_2.a) {
                popupProvider = H.i(referencePoint, positionProvider)
                composer.d0(popupProvider)
            }
            composer.r(false)
            R0.i.a(popupProvider as H.i, null, R0.s_2(15, true), content, composer, (shifted and 0x1c00) or 0x180)
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = C.G_2(changed, 3, positionProvider, referencePoint, content)
        }
    }

    fun lazyColumn(
        modifier: Y.l_2,
        state: A.H_2,
        contentPadding: z.E_2,
        reverseLayout: Boolean,
        verticalArrangement: z.e_2,
        horizontalAlignment: Y.b_2,
        flingBehavior: w.s_2,
        userScrollEnabled: Boolean,
        content: Wf.c_2,
        composer: M.o_2,
        changed: Int,
        defaults: Int
    ) {
        // Bit 4 of defaults replaces contentPadding with all-zero padding, and bit 0x10 replaces
        // verticalArrangement with z.g_2.b. Several slots are filled with fixed values without
        // asking the composer: 0x10 for state, 0xc00 for reverseLayout, 0x30000 for
        // horizontalAlignment, 0xc00000 for userScrollEnabled, and 0x80000 for flingBehavior when
        // the caller left that slot at 0. Each of these holds 2 or 6 in its slot, and the low two
        // bits of both read 2.
        composer.S(-740714857)
        var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or 0x10
        }
        val paddingDefault = defaults and 4
        var padding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
        }
        dirty = dirty or 0xc00
        var arrangement = verticalArrangement
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(verticalArrangement)) 16384 else 8192)
        }
        dirty = 0xc00000 or (if ((changed and 0x380000) == 0) 0xb0000 or dirty else 0x30000 or dirty)
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composer.h(content)) 67108864 else 33554432)
        }
        var reverse = reverseLayout
        var scrollEnabled = userScrollEnabled
        val alignment: Y.b_2
        val fling: w.s_2
        val listState: A.H_2
        // 0xb6db6db keeps the low two bits of all nine slots plus bit 27, and 38347922 is
        // 0x2492492, the value 2 in every slot. The passed values are therefore reused unchanged
        // only when no slot reads 4 and composer.z() is true.
        if ((0xb6db6db and dirty) == 38347922 && composer.z()) {
            composer.M()
            alignment = horizontalAlignment
            fling = flingBehavior
            listState = state
        } else {
            composer.O()
            val flags: Int
            // When bit 0 of changed is set and composer.y() is false, the passed values are kept.
            // Otherwise, whatever the caller passed, state is replaced by A.K_2.a(composer),
            // alignment by Y.a_2.l and fling by w.N_2.g(composer), userScrollEnabled becomes true
            // and reverseLayout false. Padding and arrangement change only when their defaults
            // bits are set.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.M()
                // Clears 0x70, plus 0xe000 when bit 0x10 of defaults is set, and always 0x380000,
                // before the flags are repacked for Nf.g_2.e.
                flags = (if ((defaults and 0x10) != 0) dirty and 0xe070.inv() else dirty and 0x70.inv()) and
                        0x380000.inv()
                listState = state
                alignment = horizontalAlignment
                fling = flingBehavior
            } else {
                listState = A.K_2.a(composer)
                var defaultFlags = dirty and 0x70.inv()
                if (paddingDefault != 0) {
                    padding = z.E_2(0f, 0f, 0f, 0f)
                }
                if ((defaults and 0x10) != 0) {
                    arrangement = z.g_2.b
                    defaultFlags = dirty and 0xe070.inv()
                }
                alignment = Y.a_2.l
                fling = w.N_2.g(composer)
                flags = defaultFlags and 0x380000.inv()
                scrollEnabled = true
                reverse = false
            }
            composer.s()
            // Passes true in the fifth position, where lazyRow passes false, and the fixed 0x6000
            // puts 6 in the slot for that argument (6 shl 12). lazyColumn fills the ninth and
            // tenth positions with alignment and arrangement and leaves the eleventh and twelfth
            // null; lazyRow does the opposite. The shifts move each remaining slot to its
            // argument's position in the call.
            Nf.g_2.e(
                modifier, listState, padding, reverse, true, fling, scrollEnabled, 0, alignment, arrangement,
                null, null, content, composer,
                (flags and 0xe) or 0x6000 or (flags and 0x380) or (flags and 0x1c00) or
                        ((flags shr 3) and 0x380000) or ((flags shl 9) and 0xe000000) or
                        ((flags shl 15) and 0x70000000),
                (flags shr 18) and 0x380, 3200
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = A.a_2(
                modifier, listState, padding, reverse, arrangement, alignment, fling, scrollEnabled, content,
                changed, defaults
            )
        }
    }

    fun lazyRow(
        modifier: Y.l_2,
        state: A.H_2,
        contentPadding: z.E_2,
        reverseLayout: Boolean,
        horizontalArrangement: z.c_2,
        verticalAlignment: Y.c_2,
        flingBehavior: w.s_2,
        userScrollEnabled: Boolean,
        content: Wf.c_2,
        composer: M.o_2,
        changed: Int
    ) {
        // Follows lazyColumn without a defaults parameter: contentPadding and
        // horizontalArrangement always come from the caller, and only their slots are compared.
        // The same fixed slot values are used for state, reverseLayout, verticalAlignment,
        // userScrollEnabled and flingBehavior.
        composer.S(-1724297413)
        var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or 0x10
        }
        dirty = (if ((changed and 0x380) == 0) dirty or (if (composer.f(contentPadding)) 256 else 128) else dirty) or
                0xc00
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer.f(horizontalArrangement)) 16384 else 8192)
        }
        dirty = 0xc00000 or (if ((changed and 0x380000) == 0) 0xb0000 or dirty else 0x30000 or dirty)
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composer.h(content)) 67108864 else 33554432)
        }
        var reverse = reverseLayout
        var scrollEnabled = userScrollEnabled
        val listState: A.H_2
        val alignment: Y.c_2
        val fling: w.s_2
        if ((0xb6db6db and dirty) == 38347922 && composer.z()) {
            composer.M()
            listState = state
            alignment = verticalAlignment
            fling = flingBehavior
        } else {
            composer.O()
            val flags: Int
            // Both branches clear the same 0x380070 bits. The default branch again replaces state,
            // alignment (Y.a_2.j here), fling, userScrollEnabled and reverseLayout.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.M()
                flags = dirty and 0x380070.inv()
                listState = state
                alignment = verticalAlignment
                fling = flingBehavior
            } else {
                listState = A.K_2.a(composer)
                alignment = Y.a_2.j
                fling = w.N_2.g(composer)
                flags = dirty and 0x380070.inv()
                scrollEnabled = true
                reverse = false
            }
            composer.s()
            Nf.g_2.e(
                modifier, listState, contentPadding, reverse, false, fling, scrollEnabled, 0, null, null,
                alignment, horizontalArrangement, content, composer,
                (flags and 0xe) or 0x6000 or (flags and 0x380) or (flags and 0x1c00) or
                        (0x380000 and (flags shr 3)),
                ((flags shr 15) and 0xe) or ((flags shr 9) and 0x70) or ((flags shr 18) and 0x380), 896
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = A.b_2(
                modifier, listState, contentPadding, reverse, horizontalArrangement, alignment, fling,
                scrollEnabled, content, changed
            )
        }
    }

    fun createParagraph(
        text: String,
        textStyle: B0.A_2,
        constraints: Long,
        density: O0.b_2,
        fontFamilyResolver: G0.n_2,
        spanStyles: Kf.t_2?,
        maxLines: Int,
        defaults: Int
    ): B0.a_2 {
        // Bit 0x20 of defaults replaces spanStyles with Kf.t_2.a, which is also passed as the
        // fourth argument of J0.d_2 in every case. maxLines and constraints go to B0.a_2 together
        // with a fixed false.
        val empty = Kf.t_2.a
        val styles = if ((defaults and 0x20) != 0) empty else spanStyles
        return B0.a_2(J0.d_2(text, textStyle, styles, empty, fontFamilyResolver, density), maxLines, false, constraints)
    }

    fun onboardingTitle(title: String, composer: M.o_2, changed: Int) {
        composer.S(2047252108)
        val dirty = if ((changed and 0xe) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
        // With a single parameter, only slot 0 is checked: mask 0xb keeps its low two bits plus
        // bit 3 and must read 2.
        if ((dirty and 0xb) == 2 && composer.z()) {
            composer.M()
        } else {
            val modifier = Y.i.a
            val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val alignment = Y.a_2.m
            composer.R(-483455358)
            val columnPolicy = z.p_2.a(z.g_2.b, alignment, composer)
            composer.R(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val nodeFactory = t0.i.b
            val columnContent = r0.V_2.h(columnModifier)
            composer.U()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = t0.i.e
            M.p_2.M(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = t0.i.d
            M.p_2.M(composer, setLocalMap, columnLocals)
            val setCompositeKeyHash = t0.i.f
            if (composer.O || composer.H() != columnKeyHash) {
                e5.s_2.p(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            e5.s_2.q(0, columnContent, M.y0_2(composer), composer, 2058660585)
            p5.a_2.b(
                composer,
                androidx.compose.foundation.layout.c_2.e(
                    modifier,
                    pb.a_2.o(e7.h_2.personalized_onboarding_screen_top_spacing, composer)
                )
            )
            // The box reuses nodeFactory, setMeasurePolicy, setLocalMap and setCompositeKeyHash
            // from the column, but it has its own policy and locals, and its own key hash read
            // again from composer.P.
            val boxModifier = androidx.compose.foundation.layout.c_2.e(modifier, 66f)
            val center = Y.a_2.e
            composer.R(733328855)
            val boxPolicy = z.l_2.c(center, false, composer)
            composer.R(-1323940314)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxContent = r0.V_2.h(boxModifier)
            composer.U()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            M.p_2.M(composer, setMeasurePolicy, boxPolicy)
            M.p_2.M(composer, setLocalMap, boxLocals)
            if (composer.O || composer.H() != boxKeyHash) {
                e5.s_2.p(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            e5.s_2.q(0, boxContent, M.y0_2(composer), composer, 2058660585)
            val style = g7.d_2.c
            val sizing = ie.d_2(6, style.a.b, 0L)
            composer.R(-1602368500)
            val blue = p5.a_2.g(e7.g_2.pokpok_blue, composer)
            composer.r(false)
            // The text receives dirty and 0xe, the title's own slot, so the title's changed state
            // reaches s4.b_2.F.
            s4.b_2.F(
                title, null, blue, null, null, null, 0L, null, M0.i(3), 0L, 0, false, 1, style, sizing, composer,
                dirty and 0xe, 384, 3834
            )
            e5.s_2.t(composer, false, true, false, false)
            e5.s_2.t(composer, false, true, false, false)
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = ha.a_2(title, changed, 1)
        }
    }

    /**
     * Selection drives three colour animations that share the spec u.d_2.m(250, 0, null, 6). The
     * background is pokpok_blue when selected and pokpok_white otherwise, the border is
     * pokpok_dark_blue or pokpok_off_white_ui, and the text uses the background's two colours
     * swapped.
     */
    fun selectableButton(
        modifier: Y.l_2,
        text: String,
        selected: Boolean,
        enabled: Boolean,
        onClick: Wf.a_2,
        composer: M.o_2,
        changed: Int
    ) {
        var enabledState = enabled
        composer.S(1151981068)
        var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.f(text)) 32 else 16)
        }
        dirty = (if ((changed and 0x380) == 0) dirty or (if (composer.g(selected)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
        }
        // 9362 is the value 2 in each of slots 0 to 4, and 0xb6db keeps their low two bits plus
        // bit 15. The fixed 0xc00 slot already reads 2 in its low bits, so only the four compared
        // slots can force a rebuild.
        if ((dirty and 0xb6db) == 9362 && composer.z()) {
            composer.M()
        } else {
            val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
            composer.R(235070017)
            // The interaction source is created once, on the pass that finds M.k_2.a, and is
            // reused afterwards, so every pass reads the same y.l_2. oe.b_2.c derives pressed from
            // it, and pressed is read with unwrapBoolean.
            var sourceSlot = composer.H()
            if (sourceSlot === M.k_2.a) {
                sourceSlot = y.l_2()
                composer.d0(sourceSlot)
            }
            val interactionSource = sourceSlot as y.l_2
            composer.r(false)
            val pressed = oe.b_2.c(interactionSource, composer, 6)

            val backgroundRes: Int
            if (selected) {
                composer.R(235074974)
                composer.R(-1602368500)
                backgroundRes = e7.g_2.pokpok_blue
            } else {
                composer.R(235075679)
                composer.R(1372810930)
                backgroundRes = e7.g_2.pokpok_white
            }
            val backgroundColor = t.I.a(
                Ma.c_2.c(backgroundRes, composer, false, false), u.d_2.m(250, 0, null, 6), "", composer, 432, 8
            )

            var borderColor: Long
            // While pressed, the border switches straight to pokpok_blue or pokpok_white without
            // animation. While not pressed, the colour chosen in the else branch is overwritten
            // below by the animated border value, so only the pressed branch's result reaches the
            // content unchanged.
            if (unwrapBoolean(pressed)) {
                composer.R(235083569)
                if (selected) {
                    composer.R(235084414)
                    composer.R(-1602368500)
                    borderColor = Ma.c_2.c(e7.g_2.pokpok_blue, composer, false, false)
                } else {
                    composer.R(235085119)
                    composer.R(1372810930)
                    borderColor = Ma.c_2.c(e7.g_2.pokpok_white, composer, false, false)
                }
                composer.r(false)
            } else {
                composer.R(235085882)
                val pressedBorderRes: Int
                if (selected) {
                    composer.R(235086722)
                    composer.R(675827660)
                    pressedBorderRes = e7.g_2.pokpok_dark_blue
                } else {
                    composer.R(235087556)
                    composer.R(-699509236)
                    pressedBorderRes = e7.g_2.pokpok_off_white_ui
                }
                borderColor = Ma.c_2.c(pressedBorderRes, composer, false, false)
                composer.r(false)
            }

            val borderRes: Int
            if (selected) {
                composer.R(235091394)
                composer.R(675827660)
                borderRes = e7.g_2.pokpok_dark_blue
            } else {
                composer.R(235092228)
                composer.R(-699509236)
                borderRes = e7.g_2.pokpok_off_white_ui
            }
            // The border animation always runs toward the selection's target colour, including
            // while the button is pressed.
            val animatedBorder = t.I.a(
                Ma.c_2.c(borderRes, composer, false, false), u.d_2.m(250, 0, null, 6),
                "BorderColorAnimation", composer, 432, 8
            )
            if (!unwrapBoolean(pressed)) {
                borderColor = (animatedBorder.value as e0.r_2).a
            }

            val textRes: Int
            if (selected) {
                composer.R(235100031)
                composer.R(1372810930)
                textRes = e7.g_2.pokpok_white
            } else {
                composer.R(235100766)
                composer.R(-1602368500)
                textRes = e7.g_2.pokpok_blue
            }
            val textColor = t.I.a(
                Ma.c_2.c(textRes, composer, false, false), u.d_2.m(250, 0, null, 6), "", composer, 432, 8
            )
            // The content is built inside M.p_2.a with providedValue from J.w_2.a.a(g7.a_2.a).
            // me.b_2 receives every computed colour, the pressed state, the view taken from the
            // Android local, onClick and text.
            val providedValue = J.w_2.a.a(g7.a_2.a)
            enabledState = true
            M.p_2.a(
                providedValue,
                U.g_2.b(
                    composer, -1949390132,
                    me.b_2(
                        modifier, borderColor, true, interactionSource, selected, pressed, onClick, view,
                        backgroundColor, text, textColor, 1
                    )
                ),
                composer, 56
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = me.a_2(modifier, text, selected, enabledState, onClick, changed, 1)
        }
    }

    /**
     * as Boolean throws for null or for any value that is not a Boolean.
     */
    fun unwrapBoolean(state: M.O0_2): Boolean {
        return state.value as Boolean
    }

    fun selectionHandle(
        positionProvider: H.O_2,
        isStartHandle: Boolean,
        direction: M0.h_2,
        handlesCrossed: Boolean,
        modifier: Y.l_2,
        composer: M.o_2,
        changed: Int
    ) {
        // Five parameters fill slots 0 to 4; the booleans are tested with composer.g and the other
        // values with composer.f.
        composer.S(-626955031)
        var dirty = if ((changed and 0xe) == 0) (if (composer.f(positionProvider)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.g(isStartHandle)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.f(direction)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.g(handlesCrossed)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
        }
        if ((dirty and 0xb6db) == 9362 && composer.z()) {
            composer.M()
        } else {
            // For a start handle, isLeft is true in Ltr when the handles are not crossed, and in
            // Rtl when they are. For an end handle, it is true in the other two cases: Ltr crossed
            // and Rtl not crossed. A left handle is then anchored with TopRight, and a right one
            // with TopLeft.
            var isLeft = false
            val rtl = M0.h_2.Rtl
            val ltr = M0.h_2.Ltr
            if (isStartHandle) {
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = true
                }
            } else if ((direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)) {
                isLeft = true
            }
            val referencePoint = if (isLeft) H.j.TopRight else H.j.TopLeft
            val localValue = composer.k(u0.c0_2.p) as u0.F0_2
            // (dirty and 0xe) passes on positionProvider's slot, and 0x180 puts a fixed 6 in the
            // third slot, the one for the content lambda. handlePopup then computes
            // referencePoint's slot itself.
            handlePopup(
                positionProvider, referencePoint,
                U.g_2.b(composer, 1868300064, H.b_2(localValue, modifier, isLeft, positionProvider, isStartHandle)),
                composer, (dirty and 0xe) or 0x180
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = H.c_2(positionProvider, isStartHandle, direction, handlesCrossed, modifier, changed)
        }
    }

    fun selectionHandleIcon(
        modifier: Y.l_2,
        iconProvider: Ab.p_2,
        isStartHandle: Boolean,
        composer: M.o_2,
        changed: Int
    ) {
        composer.S(2111672474)
        var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.h(iconProvider)) 32 else 16)
        }
        // isStartHandle's slot is added inline and checked together with the others against 146,
        // without being stored back into dirty.
        if (((if ((changed and 0x380) == 0) dirty or (if (composer.g(isStartHandle)) 256 else 128) else dirty) and
                    0x2db) == 146 && composer.z()
        ) {
            composer.M()
        } else {
            p5.a_2.b(
                composer,
                m0.c_2.s(
                    androidx.compose.foundation.layout.c_2.h(modifier, H.z_2.a, H.z_2.b),
                    H.g_2(iconProvider, isStartHandle)
                )
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = H.d_2(modifier, iconProvider, isStartHandle, changed)
        }
    }

    fun yellowBlob(changed: Int, composer: M.o_2) {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.S(2052896827)
        // The only compared slot belongs to the fixed boxScope, so the skip test depends on
        // composer.f(boxScope) and on the bits the caller passes in changed.
        val dirty = if ((changed and 0xe) == 0) (if (composer.f(boxScope)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composer.z()) {
            composer.M()
        } else {
            val animations = rememberFloatingAnimations(composer)
            val rotation = animations.a as u.c_2
            val scale = animations.b as u.c_2
            val size = blobSize(composer)
            val painter = pa.b_2.k(e7.i.blob_yellow_flipped, composer)
            val blobModifier = boxScope.a(androidx.compose.foundation.layout.c_2.g(Y.i.a, size), Y.a_2.i)
            composer.R(14471243)
            // The offset object is rebuilt when composer.c(size) reports a change, or on the first
            // pass. blobSize can return 900, 700 or 400, and each change in that result creates a
            // new A9.a_2(16, size).
            val sizeChanged = composer.c(size)
            var offsetSlot = composer.H()
            if (sizeChanged || offsetSlot === M.k_2.a) {
                offsetSlot = A9.a_2(16, size)
                composer.d0(offsetSlot)
            }
            val offset = offsetSlot as Wf.c_2
            composer.r(false)
            // The modifiers are chained in this order: size, boxScope.a with Y.a_2.i, offset,
            // m0.c_2.P with the rotation value, then m3.a_2.Q with the scale value. d() is read on
            // every pass, so the drawn values follow the two animatables.
            pb.a_2.d(
                painter, null,
                m3.a_2.Q(
                    m0.c_2.P(
                        androidx.compose.foundation.layout.a_2.g(blobModifier, offset),
                        (rotation.d() as Number).toFloat()
                    ),
                    (scale.d() as Number).toFloat()
                ),
                null, null, 0.0f, null, composer, 56, 120
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = A9.b_2(changed, 17)
        }
    }

    /**
     * Keeps the input order, with one Bundle per event, and an empty list gives an empty result.
     * Only event.a and event.b are copied, under the keys event_type and event_timestamp.
     */
    fun toEventBundles(completedEvents: ArrayList<h4.i>): ArrayList<Bundle> {
        val eventBundles: ArrayList<Bundle> = ArrayList<Bundle>()
        for (event in completedEvents) {
            val bundle = Bundle()
            bundle.putInt("event_type", event.a)
            bundle.putLong("event_timestamp", event.b)
            eventBundles.add(bundle)
        }
        return eventBundles
    }

    @Throws(IOException::class)
    fun applyPatch(
        oldApk: a4.z_2,
        patch: InputStream,
        newApk: app.io2.P_2,
        newApkSize: Long
    ) {
        // buf is the scratch array shared by copyLiteral and copyFromSource. Both copy in chunks
        // of at most 16384 bytes, so it must be at least that large.
        val buf = ByteArray(16384)
        var pos: Long = 0

        // All later reads, header and instructions alike, come through this one buffered stream,
        // in sequence.
        val patchCountingStream: InputStream = BufferedInputStream(patch, 4096)

        val dataInputStream = DataInputStream(patchCountingStream).also {
            // readInt reads the four header bytes big-endian, and read() then takes one version
            // byte, which must be 4; either mismatch throws b4.e_2 before any output is written. A
            // stream shorter than four bytes makes readInt throw EOFException, while a missing
            // version byte gives -1 and fails the version check.
            val magic: Int = it.readInt()
            // 0xD1FFD1FF
            if (magic != -771763713) {
                throw b4.e_2("Unexpected magic=" + String.format("%x", magic))
            }

            val patchVersion = it.read()
            if (patchVersion != 4) {
                throw b4.e_2("Unexpected version=" + patchVersion)
            }
        }

        try {
            // Each instruction byte selects one action. 0 ends the patch; 1 to 246 copy that many
            // literal bytes from the patch; 247 and 248 copy a literal whose length follows as an
            // unsigned short or an int. 249 to 255 copy from oldApk, with offset and length
            // encoded as (ushort, byte), (ushort, ushort), (ushort, int), (int, byte), (int,
            // ushort), (int, int) and (long, int) respectively.
            while (true) {
                // pos counts the bytes written so far, so newApkSize - pos is the output budget
                // that each copy checks before writing. A patch that would write past newApkSize
                // fails with Output length overrun.
                val newVersionSizeRemaining = newApkSize - pos
                val instruction: Int = dataInputStream.read()
                // Reaching the end of the stream before a 0 instruction means the patch is
                // incomplete.
                if (instruction == -1) throw IOException("Patch file overrun")

                if (instruction == 0) {
                    break
                }

                val copyLength: Int
                val oldInputOffset: Long
                when (instruction) {
                    247 -> {
                        copyLength = dataInputStream.readUnsignedShort()
                        copyLiteral(buf, dataInputStream, newApk, copyLength, newVersionSizeRemaining)
                    }

                    248 -> {
                        copyLength = dataInputStream.readInt()
                        copyLiteral(buf, dataInputStream, newApk, copyLength, newVersionSizeRemaining)
                    }

                    249 -> {
                        oldInputOffset = dataInputStream.readUnsignedShort().toLong()
                        copyLength = dataInputStream.read()
                        // read() returns -1 at the end of the stream, which would otherwise be
                        // taken as a length. readUnsignedShort and readInt throw EOFException
                        // instead, and that exception leaves applyPatch unchanged.
                        if (copyLength == -1) throw IOException("Unexpected end of patch")
                        copyFromSource(buf, oldApk, newApk, oldInputOffset, copyLength, newVersionSizeRemaining)
                    }

                    250 -> {
                        // Example for 250: the bytes 00 10 00 20 after the instruction give offset
                        // 16 and length 32.
                        oldInputOffset = dataInputStream.readUnsignedShort().toLong()
                        copyLength = dataInputStream.readUnsignedShort()
                        copyFromSource(buf, oldApk, newApk, oldInputOffset, copyLength, newVersionSizeRemaining)
                    }

                    251 -> {
                        oldInputOffset = dataInputStream.readUnsignedShort().toLong()
                        copyLength = dataInputStream.readInt()
                        copyFromSource(buf, oldApk, newApk, oldInputOffset, copyLength, newVersionSizeRemaining)
                    }

                    252 -> {
                        oldInputOffset = dataInputStream.readInt().toLong()
                        copyLength = dataInputStream.read()
                        if (copyLength == -1) throw IOException("Unexpected end of patch")
                        copyFromSource(buf, oldApk, newApk, oldInputOffset, copyLength, newVersionSizeRemaining)
                    }

                    253 -> {
                        oldInputOffset = dataInputStream.readInt().toLong()
                        copyLength = dataInputStream.readUnsignedShort()
                        copyFromSource(buf, oldApk, newApk, oldInputOffset, copyLength, newVersionSizeRemaining)
                    }

                    254 -> {
                        oldInputOffset = dataInputStream.readInt().toLong()
                        copyLength = dataInputStream.readInt()
                        copyFromSource(buf, oldApk, newApk, oldInputOffset, copyLength, newVersionSizeRemaining)
                    }

                    255 -> {
                        oldInputOffset = dataInputStream.readLong()
                        copyLength = dataInputStream.readInt()
                        copyFromSource(buf, oldApk, newApk, oldInputOffset, copyLength, newVersionSizeRemaining)
                    }

                    else -> {
                        // Small instructions are literal lengths themselves.
                        copyLength = instruction
                        copyLiteral(buf, dataInputStream, newApk, copyLength, newVersionSizeRemaining)
                    }
                }
                // pos grows by the length just copied. In the else branch that length is the
                // instruction value itself, so instruction 10 copies and counts 10 bytes.
                pos += copyLength.toLong()
            }
        } finally {
            // flush runs on a normal end and after any exception, so output that was written
            // before a rejected instruction is still flushed.
            newApk.flush()
        }
    }

    /**
     * Binary search for the interval whose start index is the last one not greater than [index].
     */
    fun findIntervalIndex(index: Int, intervals: O.f): Int {
        // intervals.c is used as the count and intervals.a as the backing array, and the search
        // assumes the starts in a are sorted ascending. With starts [0, 5, 9], index 7 takes mid 1
        // (start 5 < 7) and low becomes 2; start 9 is above 7, so low falls back to 1, which is
        // returned. Index 9 moves low to 2, and the loop ends there. With c of 0, high is -1 and 0
        // is returned; an index below the first start also returns 0.
        var high = intervals.c - 1
        var low = 0
        while (low < high) {
            val mid = (high - low) / 2 + low
            val items = intervals.a
            val start = (items[mid] as C.f).a
            if (start != index) {
                if (start >= index) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // low = mid + 1 stays in bounds because mid < high. When the next interval also
                // starts at or before index, the search continues to the right; otherwise mid is
                // the answer.
                if (index >= (items[low] as C.f).a) {
                    continue
                }
            }
            low = mid
            break
        }
        return low
    }

    /**
     * Always throws. It throws the result of y_2.b when that call returns a non-null value without
     * throwing, and the original exception otherwise. A Throwable raised inside the recovery call
     * is discarded.
     */
    fun rethrowRecovered(exception: Throwable) {
        var recovered: Throwable? = null
        try {
            recovered = io.ktor.utils.io.y_2.b(exception, exception)
        } catch (e: Throwable) {
            // Fall back to the original exception.
        }
        throw recovered ?: exception
    }

    /**
     * Copies a slice of bytes from the old apk as specified by the
     * offset and length and writes its bytes to the new apk.
     *
     * @param buf a buffer.
     * @param inputOffset offset in the file to start reading from.
     * @param copyLength number of bytes to copy or add.
     * @param newApk stream to write the patched file to.
     *
     * @throws IOException if any errors occur while reading from or writing to the
     * files.
     */
    @Throws(IOException::class)
    fun copyFromSource(buf: ByteArray, oldApk: a4.z_2,
                       newApk: app.io2.P_2, inputOffset: Long,
                       copyLength: Int, newVersionSizeRemaining: Long) {
        // All three checks run before any read. A negative length or offset, which a signed
        // readInt can produce, and a length above newVersionSizeRemaining each throw IOException
        // without touching newApk.
        if (copyLength < 0) throw IOException("copyLength negative")
        if (inputOffset < 0L) throw IOException("inputOffset negative")
        if (copyLength.toLong() > newVersionSizeRemaining) throw IOException("Output length overrun")
        var copyLength = copyLength
        try {
            val slice = b4.g_2(oldApk, inputOffset, copyLength.toLong())
            // The stream is opened while holding the slice's monitor, with length slice.c -
            // slice.b. use closes it after the loop, also when an error occurs.
            val stream = synchronized(slice) {
                slice.d(0L, slice.c - slice.b)
            }
            stream.use { inTo ->
                while (copyLength > 0) {
                    // Copies in chunks of at most 16384 bytes, so 40000 bytes go as 16384, 16384
                    // and 7232. The inner loop keeps reading because read may return fewer bytes
                    // than requested; each read starts at readLen - toRead, just after the bytes
                    // already received. A -1 before the chunk is full throws truncated input
                    // stream.
                    val readLen = minOf(copyLength, 16384)
                    var toRead = readLen
                    var i: Int
                    while (toRead > 0 && inTo.read(buf, readLen - toRead, toRead).also {
                            i = it
                        } != -1) {
                        toRead -= i
                    }

                    if (toRead > 0) {
                        throw IOException("truncated input stream")
                    }
                    newApk.write(buf, 0, readLen)
                    copyLength -= readLen
                }
            }
        } catch (e: EOFException) {
            // An EOFException from the slice or its stream is rethrown as an IOException with the
            // EOFException as its cause; copyLiteral uses the same message but drops the cause.
            throw IOException("patch underrun", e)
        }
    }

    fun rememberFloatingAnimations(composer: M.o_2): Jf.h_2 {
        // Creates two values with u.d_2.a, starting at 0 and 1, and two random targets; each is
        // stored in its own slot on the first pass and reused afterwards. The rotation target is
        // nextFloat() * 15 with a random sign, so it lies in (-15, 15). The scale target is 0.95
        // minus nextFloat() * 0.1 with a random sign, so it lies in (0.85, 1.05); for example, 0.5
        // with sign +1 gives 0.9.
        composer.R(145393811)
        composer.R(-1881891763)
        var rotationSlot = composer.H()
        val empty = M.k_2.a
        if (rotationSlot === empty) {
            rotationSlot = u.d_2.a(0.0f)
            composer.d0(rotationSlot)
        }
        val rotation = rotationSlot as u.c_2
        composer.r(false)
        composer.R(-1881890195)
        var scaleSlot = composer.H()
        if (scaleSlot === empty) {
            scaleSlot = u.d_2.a(1.0f)
            composer.d0(scaleSlot)
        }
        val scale = scaleSlot as u.c_2
        composer.r(false)
        composer.R(199289420)
        composer.R(1168132146)
        var rotationTargetSlot = composer.H()
        if (rotationTargetSlot === empty) {
            val random = Zf.e_2.b
            rotationTargetSlot = random.e().nextFloat() * 15.0f * (if (random.e().nextBoolean()) 1 else -1)
            composer.d0(rotationTargetSlot)
        }
        val rotationTarget = (rotationTargetSlot as Number).toFloat()
        composer.r(false)
        composer.r(false)
        composer.R(-377674922)
        composer.R(-1444352521)
        var scaleTargetSlot = composer.H()
        if (scaleTargetSlot === empty) {
            val random = Zf.e_2.b
            scaleTargetSlot = 0.95f - random.e().nextFloat() * 0.1f * (if (random.e().nextBoolean()) 1 else -1)
            composer.d0(scaleTargetSlot)
        }
        val scaleTarget = (scaleTargetSlot as Number).toFloat()
        composer.r(false)
        composer.r(false)
        // Each rememberRandomDelay call draws and stores its own value, so the rotation and scale
        // delays are independent draws.
        val rotationDelay = rememberRandomDelay(composer)
        val scaleDelay = rememberRandomDelay(composer)
        // M.p_2.d receives Ma.q_2 and Ma.r_2, each with an animatable, its target and its delay.
        // Jf.h_2 returns the two animatables as a pair whose a is rotation and b is scale, the
        // order that yellowBlob reads.
        M.p_2.d(composer, Ma.q_2(rotation, rotationTarget, rotationDelay, null), true)
        M.p_2.d(composer, Ma.r_2(scale, scaleTarget, scaleDelay, null), true)

        val returnValue = Jf.h_2(rotation, scale)
        composer.r(false)
        return returnValue
    }

    /**
     * Copies a slice of bytes from the patch, to the new apk.
     *
     * @param buf a buffer.
     * @param copyLength number of bytes to copy or add.
     * @param inTo stream to read from the patch file.
     * @param newApk stream to write the patched file to.
     *
     * @throws IOException if any errors occur while reading from or writing to the
     * files.
     */
    @Throws(IOException::class)
    fun copyLiteral(buf: ByteArray, inTo: DataInputStream,
                    newApk: app.io2.P_2, copyLength: Int, newVersionSizeRemaining: Long) {
        var copyLength = copyLength
        // A negative or over-budget length is rejected before anything is read. readFully waits
        // until readLen bytes are available or throws EOFException, which is turned into patch
        // underrun. Chunks are at most 16384 bytes, the size applyPatch allocates for buf.
        if (copyLength < 0) throw IOException("copyLength negative")
        if (copyLength > newVersionSizeRemaining) throw IOException("Output length overrun")
        try {
            while (copyLength > 0) {
                val readLen: Int = kotlin.math.min(copyLength, 16384)
                inTo.readFully(buf, 0, readLen)
                newApk.write(buf, 0, readLen)
                copyLength -= readLen
            }
        } catch (e: EOFException) {
            throw IOException("patch underrun")
        }
    }

    fun checkRadix(radix: Int) {
        // Accepts 2 through 36 inclusive, the bases whose digits fit in 0-9 plus a-z; a radix of 1
        // or 37 throws IllegalArgumentException through require.
        require(radix in 2..36) { "radix ${radix} was not in valid range ${2..36}" }
    }

    /**
     * Draws a transparent background with an opaque black corner block and circle into a
     * cached bitmap and returns it. The bitmap is reused while it is large enough.
     */
    fun renderMaskBitmap(
        scope: b0.c_2,
        radius: Float
    ): e0.e_2 {
        // The side length is twice the rounded-up radius, so radius 10.2 gives 22 pixels per side.
        val size = ceil(radius).toInt() * 2

        var cached = Nf.g_2.a
        var canvas = Nf.g_2.b
        var drawScope = Nf.g_2.c
        // The cached bitmap and canvas live in static fields of Nf.g_2 and are replaced only when
        // missing or smaller than size in either dimension, so within this function they only
        // grow. A smaller radius reuses the larger bitmap.
        if (cached == null || canvas == null || size > cached.a.width || size > cached.a.height) {
            cached = e0.C_2.e(size, size, 1)
            Nf.g_2.a = cached
            canvas = e0.c_2()
            canvas.a = Canvas(e0.C_2.i(cached))
            Nf.g_2.b = canvas
        }

        if (drawScope == null) {
            drawScope = g0.b_2()
            Nf.g_2.c = drawScope
        }

        val layoutDirection = scope.a.layoutDirection
        val bitmap = cached.a
        val bitmapSize = v2.a_2.j(bitmap.width.toFloat(), bitmap.height.toFloat())
        val params = drawScope.a
        // The previous density, layout direction, canvas and size are saved before the shared
        // drawScope is pointed at scope, at this bitmap's canvas and at the bitmap's full size,
        // and they are restored after drawing, so the shared scope keeps none of this call's
        // values.
        val previousDensity = params.a
        val previousLayoutDirection = params.b
        val previousCanvas = params.c
        val previousSize = params.d
        params.a = scope
        params.b = layoutDirection
        params.c = canvas
        params.d = bitmapSize

        // Between canvas.p() and canvas.m(), the whole bitmap is first filled with e0.r_2.b over
        // drawScope.d(). The black block of radius by radius at d0.c_2.b and the circle of that
        // radius centred at (radius, radius) are then drawn over it.
        canvas.p()
        g0.d_2.u(drawScope, e0.r_2.b, 0L, drawScope.d(), 0.0f, 58)
        g0.d_2.u(drawScope, e0.C_2.c(4278190080L), d0.c_2.b, v2.a_2.j(radius, radius), 0.0f, 120)
        g0.d_2.k0(drawScope, e0.C_2.c(4278190080L), radius, m3.a_2.f(radius, radius), 120)
        canvas.m()

        // Restore the draw parameters that were active before.
        params.a = previousDensity
        params.b = previousLayoutDirection
        params.c = previousCanvas
        params.d = previousSize

        return cached
    }

    /**
     * stepDirections uses this for every mapped step. stepId goes first into Oe.b_2, followed by
     * the destination id and then the action id.
     */
    fun fragmentStep(destinationId: Int, actionId: Int, stepId: String): f2.b_2 {
        val direction = Oe.b_2(stepId, destinationId, actionId)
        return f2.b_2(direction)
    }

    /**
     * Orders the components topologically and throws when a dependency cycle is found.
     */
    @Suppress("UNCHECKED_CAST")
    fun detectDependencyCycles(components: ArrayList<*>) {
        // Groups components by a C4.j key made of the provided type and a flag that is true when
        // the component's e is not 0. A second provider for a key whose component has e equal to 0
        // throws Multiple components provide, while keys with the flag set may collect any number
        // of providers.
        val size = components.size
        val providers = HashMap<C4.j, MutableSet<C4.i>>(size)
        for (item in components) {
            val component = item as C4.b_2
            val node = C4.i(component)
            for (providedType in component.b as Set<C4.u_2>) {
                val isValue = component.e == 0
                val key = C4.j(providedType, !isValue)
                if (!providers.containsKey(key)) {
                    providers[key] = HashSet()
                }
                val nodes = providers[key]!!
                if (!nodes.isEmpty() && isValue) {
                    throw IllegalArgumentException("Multiple components provide $providedType.")
                }
                nodes.add(node)
            }
        }
        // Only dependencies whose c is 0 create edges, and they are looked up with the flag true
        // when b is 2; a dependency with no provider is skipped. node.b collects the providers a
        // node depends on, and each provider's c collects the nodes that depend on it.
        for (nodes in providers.values) {
            for (node in nodes) {
                for (dependency in node.a.c as Set<C4.k_2>) {
                    if (dependency.c == 0) {
                        val isSet = dependency.b == 2
                        val candidates = providers[C4.j(dependency.a, isSet)] ?: continue
                        for (candidate in candidates) {
                            node.b.add(candidate)
                            candidate.c.add(node)
                        }
                    }
                }
            }
        }
        val allNodes = HashSet<C4.i>()
        for (nodes in providers.values) {
            allNodes.addAll(nodes)
        }
        // Removal starts from nodes whose c is empty, meaning nodes that nothing depends on, and
        // takes them off one at a time, removing each one from the c of the providers in its b. A
        // provider becomes removable once all its dependents are gone.
        val roots = HashSet<C4.i>()
        for (node in allNodes) {
            if (node.c.isEmpty()) {
                roots.add(node)
            }
        }
        var processed = 0
        while (!roots.isEmpty()) {
            val node = roots.iterator().next()
            roots.remove(node)
            processed++
            for (dependent in node.b as Set<C4.i>) {
                dependent.c.remove(node)
                if (dependent.c.isEmpty()) {
                    roots.add(dependent)
                }
            }
        }
        // Every node is removed only when no cycle exists, so comparing the count with
        // components.size decides. With A depending on B and B depending on A, neither starts with
        // an empty c, processed stays 0, and both are reported.
        if (processed == components.size) {
            return
        }
        val cyclic = ArrayList<Any?>()
        for (node in allNodes) {
            // Only nodes that still hold both a dependent and a dependency are listed. A leaf
            // provider that the cycle depends on has an empty b and is therefore left out.
            if (!node.c.isEmpty() && !node.b.isEmpty()) {
                cyclic.add(node.a)
            }
        }
        throw C4.l_2("Dependency cycle detected: " + Arrays.toString(cyclic.toArray()))
    }

    fun Char.equalsIgnoreCase(
        other: Char,
        ignoreCase: Boolean
    ): Boolean {
        var secondChar = other
        // Identical characters return true whatever ignoreCase is. With ignoreCase, both sides go
        // through uppercaseChar and then lowercaseChar, so 'a' and 'A' both end as 'a' and match;
        // without it they do not match.
        if (this == secondChar) return true

        if (!ignoreCase) return false

        // Lowercase is intentional.
        return this.uppercaseChar().lowercaseChar() == secondChar.uppercaseChar()
            .lowercaseChar()
    }

    fun stepDirections(step: d9.e_2): f2.c_2 {
        val directions: f2.c_2
        // Value 1 of the switch map on step.b's ordinal has two cases. A step that is not a d9.b_2
        // goes through Oe.a_2 with step.a(), and the result is wrapped in f2.a_2. A d9.b_2 is
        // routed by step.c's ordinal. Any other switch value sends step.a() to the webview
        // destination and action.
        when (Oe.c_2.`$SwitchMap$d9$f`[step.b.ordinal]) {
            1 -> {
                if (step !is d9.b_2) {
                    val direction = Oe.a_2(step.a())
                    directions = f2.a_2(direction)
                } else {
                    val stepId = step.a
                    // Ordinals 0 to 26 map to one destination each, except that 8 and 9 both go to
                    // the login authentication destination and 10 and 11 both go to the register
                    // authentication destination. Any other ordinal throws C4.m_2.
                    directions = when (step.c.ordinal) {
                        0 -> fragmentStep(xe.j.onboardingWelcomeFragment, xe.j.moveToOnboardingWelcomeFragment, stepId)
                        1 -> fragmentStep(
                            xe.j.onboardingTestimonyFragment, xe.j.moveToOnboardingTestimonyFragment, stepId
                        )
                        2 -> fragmentStep(
                            xe.j.onboardingChildAgeFragment, xe.j.moveToOnboardingChildAgeFragment, stepId
                        )
                        3 -> fragmentStep(
                            xe.j.onboardingDownloadReasonFragment, xe.j.moveToOnboardingDownloadReasonFragment,
                            stepId
                        )
                        4 -> fragmentStep(
                            xe.j.onboardingParentalGateBirthdayFragment,
                            xe.j.moveToOnboardingParentalGateBirthdayFragment, stepId
                        )
                        5 -> fragmentStep(
                            xe.j.onboardingReferralSourceFragment, xe.j.moveToOnboardingReferralFragment, stepId
                        )
                        6 -> fragmentStep(xe.j.onboardingEmailFragment, xe.j.moveToOnboardingEmailFragment, stepId)
                        7 -> fragmentStep(
                            xe.j.onboardingExplainerFragment, xe.j.moveToOnboardingExplainerFragment, stepId
                        )
                        8, 9 -> fragmentStep(
                            xe.j.onboardingLoginAuthenticationFragment,
                            xe.j.moveToOnboardingLoginAuthenticationFragment, stepId
                        )
                        10, 11 -> fragmentStep(
                            xe.j.onboardingRegisterAuthenticationFragment,
                            xe.j.moveToOnboardingRegisterAuthenticationFragment, stepId
                        )
                        12 -> fragmentStep(xe.j.screenPromoCodeFragment, xe.j.moveToScreenPromoCodeFragment, stepId)
                        13 -> fragmentStep(
                            xe.j.onboardingTermsOfServiceFragment, xe.j.moveToOnboardingTermsOfServiceFragment,
                            stepId
                        )
                        14 -> fragmentStep(
                            xe.j.onboardingPrivacyPolicyFragment, xe.j.moveToOnboardingPrivacyPolicyFragment, stepId
                        )
                        15 -> fragmentStep(
                            xe.j.onboardingScreenForgotPasswordFragment,
                            xe.j.moveToOnboardingScreenForgotPasswordFragment, stepId
                        )
                        16 -> fragmentStep(
                            xe.j.onboardingBuiltInPaywallFragment, xe.j.moveToOnboardingBuiltInPaywallFragment,
                            stepId
                        )
                        17 -> fragmentStep(
                            xe.j.onboardingScreenSevenStepsPaywallFragment,
                            xe.j.moveToOnboardingScreenSevenStepsPaywallFragment, stepId
                        )
                        18 -> fragmentStep(
                            xe.j.offerAnnualPaywallFragment, xe.j.moveToOfferAnnualPaywallFragment, stepId
                        )
                        19 -> fragmentStep(
                            xe.j.screenPersonalizedWelcomeFragment, xe.j.moveToScreenPersonalizedWelcomeFragment,
                            stepId
                        )
                        20 -> fragmentStep(
                            xe.j.screenPersonalizedChildAgeFragment,
                            xe.j.moveToScreenPersonalizedChildAgeFragment, stepId
                        )
                        21 -> fragmentStep(
                            xe.j.screenPersonalizedFamilySupportFragment,
                            xe.j.moveToScreenPersonalizedFamilySupportFragment, stepId
                        )
                        22 -> fragmentStep(
                            xe.j.screenPersonalizedChildNameFragment,
                            xe.j.moveToScreenPersonalizedChildNameFragment, stepId
                        )
                        23 -> fragmentStep(
                            xe.j.screenPersonalizedDalbeTixFragment,
                            xe.j.moveToScreenPersonalizedDalbeTixFragment, stepId
                        )
                        24 -> fragmentStep(
                            xe.j.screenPersonalizedMelreRixFragment,
                            xe.j.moveToScreenPersonalizedMelreRixFragment, stepId
                        )
                        25 -> fragmentStep(
                            xe.j.screenPersonalizedTalsaTraFragment,
                            xe.j.moveToScreenPersonalizedTalsaTraFragment, stepId
                        )
                        26 -> fragmentStep(
                            xe.j.screenPersonalizedProgressAnimationFragment,
                            xe.j.moveToScreenPersonalizedProgressAnimationFragment, stepId
                        )
                        else -> throw C4.m_2()
                    }
                }
            }

            else -> {
                val direction = Oe.b_2(
                    step.a(), xe.j.onboardingWebviewFragment,
                    xe.j.moveToOnboardingWebviewFragment
                )
                directions = f2.b_2(direction)
            }
        }
        return directions
    }

    /**
     * Builds constraints whose width is [width] clamped to the allowed range, unbounded when
     * text neither wraps nor ellipsizes.
     */
    fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, width: Float): Long {
        // maxWidth is also Int.MAX_VALUE when O0.a_2.d(constraints) is false, whatever softWrap
        // and overflow are; otherwise it is O0.a_2.h(constraints).
        val maxWidth = if (!softWrap && !fh.d_2.I(overflow, 2) || !O0.a_2.d(constraints)) {
            Int.MAX_VALUE
        } else {
            O0.a_2.h(constraints)
        }
        // When O0.a_2.j(constraints) differs from maxWidth, width goes through F.c0_2.l and then
        // S5.u_2.w, with that value and maxWidth as the bounds. When the two are equal, that value
        // is used directly. O0.a_2.g(constraints) and 5 complete the cg.u_2.b call.
        return cg.u_2.b(
            if (O0.a_2.j(constraints) != maxWidth) S5.u_2.w(F.c0_2.l(width), O0.a_2.j(constraints), maxWidth)
            else maxWidth,
            O0.a_2.g(constraints), 5
        )
    }
}
