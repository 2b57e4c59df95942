/*
 * Resolves a square size whose sides both equal the larger display dimension, without looking at
 * the constraints; a 1080 by 2400 screen yields 2400 by 2400. Two resolvers over the same Context
 * compare equal.
 */
package app.screen

import android.content.Context
import constraints.Constraints
import kotlin.math.max

class ScreenSizeResolver(
    private val context: Context
) : SizeResolver {
    override fun resolveSize(constraints: Constraints): PixelSize {
        val metrics = context.resources.displayMetrics
        val size = max(metrics.widthPixels, metrics.heightPixels).let { Pixels(it) }
        return PixelSize(size, size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
