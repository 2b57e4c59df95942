/*
 * Gathers many small interface implementations into one class, where the constructor's kind value
 * chooses which behaviour a method gives, so one instance can act as an executor source, a font
 * resolver, a client plugin or a collection factory. The font methods pick a family name from the
 * weight and fall back to sans-serif, routing every typeface through createTypeface. The
 * companion's packed-constraint helpers size each dimension with bitsForSize before shifting the
 * bounds into one Long. Other static helpers read calendar item styling, create navigation entries
 * and build product descriptions.
 */
package app.calendar2

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.r_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.Serializable
import java.security.MessageDigest
import java.security.Provider
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.Mac

/** Shared implementation of many small interfaces; [kind] selects the behaviour. */
class CalendarFactory(val kind: Int) : G2.b_2, G0.E_2, Continuation<Any?, Any?>, g0_2, V5.m_2, Ve.a_2,
  W1.d_2, a5.i, b4.i, c5.b_2, o3.b_2, of.q_2, q4.k_2 {

  /**
   * Kind 18 returns a new G_2. Any other kind builds a single-thread executor from the B0_2(0)
   * thread factory and passes it to Nf.g_2.j before returning it, so each call gives a separate
   * executor.
   */
  override fun a(): Any {
    return when (kind) {
      18 -> app.io2.G_2()
      else -> {
        val service: ExecutorService = Executors.newSingleThreadExecutor(app.io2.B0_2(0))
        Nf.g_2.j(service)
        service
      }
    }
  }

  override fun a(code: Int, value: Serializable?) {}

  /**
   * The weight's hundreds digit picks a family. For example, weight 350 gives class 3 and
   * sans-serif-light, 600 gives class 6 and sans-serif, and 1100 gives class 11 and falls through
   * to sans-serif.
   */
  override fun b(family: G0.A_2, fontWeight: G0.z_2, fontStyle: Int): Typeface {
    val weightClass = fontWeight.a / 100
    val familyName = when {
      weightClass >= 0 && weightClass < 2 -> "sans-serif-thin"
      weightClass >= 2 && weightClass < 4 -> "sans-serif-light"
      weightClass == 4 -> "sans-serif"
      weightClass == 5 -> "sans-serif-medium"
      weightClass >= 6 && weightClass < 8 -> "sans-serif"
      weightClass >= 8 && weightClass < 11 -> "sans-serif-black"
      else -> "sans-serif"
    }
    var typeface: Typeface? = null
    if (familyName.length != 0) {
      val candidate = createTypeface(familyName, fontWeight, fontStyle)
      // Only use the named family when it actually differs from the default typefaces.
      if (candidate != Typeface.create(Typeface.DEFAULT, S5.u_2.F(fontWeight, fontStyle)) &&
        candidate != createTypeface(null, fontWeight, fontStyle)
      ) {
        typeface = candidate
      }
    }
    // When the named family resolves to one of the default typefaces, the result falls back to
    // plain sans-serif with the same weight and style.
    return typeface ?: createTypeface("sans-serif", fontWeight, fontStyle)
  }

  /**
   * The requested class is ignored: kind 7 yields K1.N_2(true) and every other kind yields a new
   * Q1.c_2.
   */
  override fun c(modelClass: Class<*>): d0_2 {
    return when (kind) {
      7 -> K1.N_2(true)
      else -> Q1.c_2()
    }
  }

  override fun d(fontWeight: G0.z_2, fontStyle: Int): Typeface {
    return createTypeface(null, fontWeight, fontStyle)
  }

  override fun e(context: Context, name: String): Int {
    return o3.d_2.a(context, name)
  }

  override fun f(key: e5.l_2, value: e5.q_2?, flag: Boolean): e5.q_2? {
    return null
  }

  override fun g(context: Context, name: String, flag: Boolean): Int {
    return o3.d_2.c(context, name, flag)
  }

  /**
   * Each call creates a new single-thread executor wrapped in E2.p_2 with argument 0.
   */
  override fun get(): Any {
    return E2.p_2(Executors.newSingleThreadExecutor(), 0)
  }

  override fun getKey(): xf.a_2 {
    return when (kind) {
      26 -> of.n_2.e
      else -> of.y_2.b
    }
  }

  override fun h() {}

  /**
   * For kind 26 the order matters. The BeforeReceive phase must be in the pipeline before
   * pipeline.f attaches a handler to it. Adding at the reference phase's index places the new
   * phase just ahead of it. If the reference phase is missing, Af.c_2 is thrown.
   */
  override fun j(plugin: Any?, scope: if_.d_2) {
    when (kind) {
      26 -> {
        val config = plugin as of.n_2
        scope.e.f(rf.f.g, if_.b_2(config, null, 2))
        val beforeReceive = Af.h_2("BeforeReceive", 0, false)
        val pipeline = scope.f_2
        val reference = sf.a_2.j
        // Register the new phase right before the reference phase unless it already exists.
        if (!pipeline.e(beforeReceive)) {
          val index = pipeline.c(reference)
          if (index == -1) {
            throw Af.c_2("Phase $reference was not registered for this pipeline")
          }
          val phaseContent = Af.d_2(beforeReceive, Af.j())
          pipeline.a.add(index, phaseContent)
        }
        pipeline.f(beforeReceive, if_.b_2(config, null, 3))
        val send = of.r_2.a(scope) as app.http.plugins.D_2
        send.a.add(if_.b_2(config, null, 4))
      }
      else -> {
        scope.e.f(rf.f.g, N5.A_2(scope, null, 4))
      }
    }
  }

  /**
   * Kind 28 gives a SHA-512 MessageDigest, and any other kind gives an HmacSHA-512 style Mac. A
   * null provider uses the platform's default provider lookup.
   */
  override fun l(provider: Provider?): Any {
    return when (kind) {
      28 -> if (provider == null) MessageDigest.getInstance("SHA-512") else MessageDigest.getInstance("SHA-512", provider)
      else -> if (provider == null) Mac.getInstance("SHA-512") else Mac.getInstance("SHA-512", provider)
    }
  }

  /**
   * For kind 26 the caller's block fills an of.k_2 builder, and its a, b and c values are then
   * copied into an of.n_2.
   */
  override fun m(block: Wf.c_2): Any {
    return when (kind) {
      26 -> {
        val config = of.k_2()
        block.invoke(config)
        of.n_2(Kf.k_2.c1(config.a), Kf.k_2.c1(config.b), config.c)
      }
      else -> of.y_2()
    }
  }

  /**
   * Only status 200 counts as success; the request and message are not consulted.
   */
  override fun p(request: Ve.M_2, statusCode: Int, message: String?): Boolean {
    return statusCode == 200
  }

  /**
   * A value of the wrong type, or null, makes the cast throw instead of returning false.
   */
  override fun r(value: Any?): Boolean {
    return when (kind) {
      16 -> !(value as Boolean)
      else -> !(value as Z4.d_2).e
    }
  }

  override fun then(task: Task<Any?>): Any? {
    return null
  }

  /**
   * Kind 11 gives an empty ArrayDeque and other kinds an empty TreeMap, which orders keys
   * naturally and needs comparable keys.
   */
  override fun v(): Any {
    return when (kind) {
      11 -> ArrayDeque<Any?>()
      else -> TreeMap<Any?, Any?>()
    }
  }

  companion object {

    @JvmStatic
    fun createBuffer(size: Int): bf.v_2 {
      // The size is clamped to 4096..1048576, so 100 becomes 4096 and 2000000 becomes 1048576.
      val clamped = Math.min(1048576, Math.max(4096, size))
      return bf.v_2(clamped, Hg.k_2())
    }

    /** Number of bits needed to store [size] in packed constraints. */
    @JvmStatic
    fun bitsForSize(size: Int): Int {
      // The boundaries are exclusive: 8191 needs 15 bits, 65535 up to 262142 needs 18, and
      // negative sizes get 13.
      return when {
        size < 8191 -> 13
        size < 32767 -> 15
        size < 65535 -> 16
        size >= 262143 -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        else -> 18
      }
    }

    @JvmStatic
    fun createCalendarItemStyle(context: Context, styleResId: Int): CalendarFactory {
      // A zero style resource id fails the precondition check before any attributes are read.
      s4.b_2.W("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
      val attributes = context.obtainStyledAttributes(styleResId, A3.j.MaterialCalendarItem)
      val insetLeft = attributes.getDimensionPixelOffset(A3.j.MaterialCalendarItem_android_insetLeft, 0)
      val insetTop = attributes.getDimensionPixelOffset(A3.j.MaterialCalendarItem_android_insetTop, 0)
      val insetRight = attributes.getDimensionPixelOffset(A3.j.MaterialCalendarItem_android_insetRight, 0)
      val insetBottom = attributes.getDimensionPixelOffset(A3.j.MaterialCalendarItem_android_insetBottom, 0)
      val insets = Rect(insetLeft, insetTop, insetRight, insetBottom)
      Yf.a_2.B(context, attributes, A3.j.MaterialCalendarItem_itemFillColor)
      Yf.a_2.B(context, attributes, A3.j.MaterialCalendarItem_itemTextColor)
      Yf.a_2.B(context, attributes, A3.j.MaterialCalendarItem_itemStrokeColor)
      attributes.getDimensionPixelSize(A3.j.MaterialCalendarItem_itemStrokeWidth, 0)
      U3.k_2.a(
        context,
        attributes.getResourceId(A3.j.MaterialCalendarItem_itemShapeAppearance, 0),
        attributes.getResourceId(A3.j.MaterialCalendarItem_itemShapeAppearanceOverlay, 0),
        U3.a_2(0),
      ).b()
      // Every attribute read happens before recycle, because a TypedArray must not be read after
      // it is recycled.
      attributes.recycle()
      val style = CalendarFactory(22)
      s4.b_2.X(insets.left)
      s4.b_2.X(insets.top)
      s4.b_2.X(insets.right)
      s4.b_2.X(insets.bottom)
      return style
    }

    @JvmStatic
    fun createEntry(
      context: Context?,
      destination: T1.v_2,
      arguments: Bundle?,
      hostLifecycleState: r_2,
      owner: T1.o_2?,
    ): T1.j {
      // A random UUID gives each entry its own id, even for the same destination and arguments.
      val id = UUID.randomUUID().toString()
      return T1.j(context, destination, arguments, hostLifecycleState, owner, id, null)
    }

    @JvmStatic
    fun createTypeface(familyName: String?, fontWeight: G0.z_2, fontStyle: Int): Typeface {
      // The shortcut returns the shared DEFAULT typeface only when the style check passes, the
      // weight equals G0.z_2.h and no family name is given.
      if (G0.v_2.a(fontStyle, 0) && fontWeight == G0.z_2.h && (familyName == null || familyName.length == 0)) {
        return Typeface.DEFAULT
      }
      val style = S5.u_2.F(fontWeight, fontStyle)
      return if (familyName != null && familyName.length != 0) {
        Typeface.create(familyName, style)
      } else {
        Typeface.defaultFromStyle(style)
      }
    }

    /** Packs the given bounds into a single constraints value. */
    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
      // An unbounded maximum (Int.MAX_VALUE) is sized by its minimum instead.
      val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
      val heightBits = bitsForSize(heightValue)
      val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
      val widthBits = bitsForSize(widthValue)
      // For example, width 70000 needs 18 bits and height 20000 needs 15, and the total of 33
      // exceeds 31, so this throws.
      if (heightBits + widthBits > 31) {
        throw IllegalArgumentException(
          "Can't represent a width of $widthValue and height of $heightValue in Constraints"
        )
      }
      // The focus code records the width bit count in the two low bits and indexes O0.a_2.b for
      // the min-height shift. The layout is min width from bit 2, max width plus one from bit 33,
      // and min height and max height plus one at that shift and shift plus 31.
      val focus = when (widthBits) {
        13 -> 3L
        18 -> 1L
        15 -> 2L
        16 -> 0L
        else -> throw IllegalStateException("Should only have the provided constants.")
      }
      // Storing max plus one reserves 0 for unbounded. For example, fixedConstraints(100, 50)
      // stores focus 3, 101 and 51.
      val maxWidthValue = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
      val maxHeightValue = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
      val minHeightOffset = O0.a_2.b[focus.toInt()]
      return (maxWidthValue.toLong() shl 33) or
        (focus or (minWidth.toLong() shl 2)) or
        (minHeight.toLong() shl minHeightOffset) or
        (maxHeightValue.toLong() shl (minHeightOffset + 31))
    }

    @JvmStatic
    fun fixedConstraints(width: Int, height: Int): Long {
      if (width < 0 || height < 0) {
        throw IllegalArgumentException("width($width) and height($height) must be >= 0")
      }
      return createConstraints(width, width, height, height)
    }

    @JvmStatic
    fun fixedWidthConstraints(width: Int): Long {
      if (width < 0) {
        throw IllegalArgumentException("width($width) must be >= 0")
      }
      // Height is left open from 0 to unbounded.
      return createConstraints(width, width, 0, Int.MAX_VALUE)
    }

    @JvmStatic
    fun createProduct(
      sku: String,
      planId: String? = null,
      offerId: String? = null,
      tags: List<String> = emptyList(),
      type: h8.o_2 = h8.o_2.SUBSCRIPTION,
    ): h8.p_2 {
      // Non-subscription types keep only the sku and drop planId, offerId and tags.
      return if (type == h8.o_2.SUBSCRIPTION) h8.q_2(sku, planId, offerId, tags) else h8.n_2(sku)
    }
  }
}
