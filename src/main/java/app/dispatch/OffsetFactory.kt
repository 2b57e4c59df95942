/*
 * Turns an integer kind and a size scale into an IntOffset for the Density it is given. Each kind
 * picks one of two anchor helpers and a fixed scaleX/scaleY pair, and sizeScale is passed through
 * unchanged. The class holds no mutable state, so the same kind, sizeScale and density always
 * yield the same offset.
 */
package app.dispatch

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.util.AppUtils.blobOffsetBottomEnd
import app.util.AppUtils.blobOffsetBottomStart

/**
 * Offset blocks for `Modifier.offset`: [kind] selects the anchor helper and
 * the scale pair, [sizeScale] is passed through to the helper.
 */
class OffsetFactory(
    val kind: Int,
    val sizeScale: Float,
) : (Density) -> IntOffset {

    /**
     * Kinds 0 to 28 are listed one by one, and any other value, including negatives, takes the
     * else pair (1.6, 2.2) with the bottom-end helper. Several kinds share identical calls, so
     * changing one kind's numbers does not affect the others.
     */
    override fun invoke(receiver: Density): IntOffset = when (kind) {
        // Only two helpers are used, and a kind's row fixes both the anchor side and both scales.
        // For example, kind 0 calls the bottom-start helper with 3.2 and 1.7.
        0 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 3.2f, scaleY = 1.7f)
        1 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 1.6f, scaleY = 1.8f)
        2 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 1.7f, scaleY = 2.2f)
        // Kind 3 is the only kind with a negative scaleX.
        3 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = -1.85f, scaleY = 1.55f)
        4 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 3.0f, scaleY = 1.8f)
        5 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 2.0f, scaleY = 2.0f)
        6 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 2.0f, scaleY = 2.0f)
        // Kinds 7, 13, 18, 22 and 26 produce exactly the same call as the else branch.
        7 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 1.6f, scaleY = 2.2f)
        8 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 2.0f, scaleY = 2.0f)
        9 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 2.0f, scaleY = 2.0f)
        10 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 2.0f, scaleY = 1.8f)
        11 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 1.6f, scaleY = 1.9f)
        12 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 2.0f, scaleY = 1.8f)
        13 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 1.6f, scaleY = 2.2f)
        14 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 2.0f, scaleY = 2.0f)
        15 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 2.0f, scaleY = 2.0f)
        16 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 2.3f, scaleY = 2.5f)
        17 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 3.5f, scaleY = 1.4f)
        18 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 1.6f, scaleY = 2.2f)
        19 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 2.0f, scaleY = 1.8f)
        20 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 1.8f, scaleY = 2.0f)
        21 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 3.3f, scaleY = 1.5f)
        22 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 1.6f, scaleY = 2.2f)
        23 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 2.2f, scaleY = 2.0f)
        24 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 2.05f, scaleY = 1.85f)
        // Kind 25 is the only kind whose scaleY is 1.0.
        25 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 3.0f, scaleY = 1.0f)
        26 -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 1.6f, scaleY = 2.2f)
        27 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 2.6f, scaleY = 1.6f)
        28 -> blobOffsetBottomStart(receiver, sizeScale, scaleX = 3.3f, scaleY = 1.5f)
        else -> blobOffsetBottomEnd(receiver, sizeScale, scaleX = 1.6f, scaleY = 2.2f)
    }
}
