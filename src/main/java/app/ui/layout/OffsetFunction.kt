/*
 * Computes a packed offset from the density scope by calling AppUtils.blobOffsetBottomStart with
 * offsetDp and one of two fixed number pairs: kind 0 uses 3 and 1.8, and any other kind uses 3.3
 * and 1.5.
 */
package app.ui.layout

import app.density.OffsetScope
import app.density.PackedOffset
import app.util.AppUtils

class OffsetFunction(private val kind: Int, private val offsetDp: Float) :
    (OffsetScope) -> PackedOffset {
    override fun invoke(p1: OffsetScope): PackedOffset = when (kind) {
        0 -> AppUtils.blobOffsetBottomStart(p1, offsetDp, 3f, 1.8f)
        else -> AppUtils.blobOffsetBottomStart(p1, offsetDp, 3.3f, 1.5f)
    }
}
