/*
 * Draws a string as text inside a box node, shifted sideways by a shake value and coloured from a
 * state holder. The invoke call builds the node with measurePolicy from the modifier field, runs
 * the box content, then emits the text with titleSmall style. The horizontal offset comes from
 * ShakeOffsetProvider, which rounds the current shake value to whole pixels, so each placement
 * reads it anew.
 */
package app.session

import B0.A_2
import K.b0_2
import M.O0_2
import M.y0_2
import androidx.compose.ui.Modifier
import app.compose.ComposeNodeHelpers
import app.ui.theme2.AppTypography
import u.c_2

class AnimatedTextContent(
    private val modifier: Y.d_2?,
    private val shake: c_2,
    private val textColor: O0_2,
) : (t.h_2, String, M.o_2, Int) -> Unit {
    override fun invoke(
        p1: t.h_2,
        p2: String,
        p3: M.o_2,
        p4: Int,
    ) {
        val targetText = p2
        // boxModifier starts from the bare Modifier with 1.0F, not from the modifier field; that
        // field only feeds measurePolicy below.
        val boxModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0F)
        // Layout node that fills the width and aligns its content.
        app.credentials.R(733328855)
        val measurePolicy = z.l_2.c(modifier, false, p3)
        app.credentials.R(-1323940314)
        val compositeKeyHash = app.credentials.P
        val localMap = p3.n()
        val factory = t0.i.b
        val content = r0.V_2.h(boxModifier)
        app.credentials.U()
        // When flag O is set, p3.m(factory) creates the node; otherwise p3.g0() runs instead.
        if (app.credentials.O) {
            p3.m(factory)
        } else {
            p3.g0()
        }
        M.p_2.M(p3, t0.i.e, measurePolicy)
        M.p_2.M(p3, t0.i.d, localMap)
        val setCompositeKeyHash = t0.i.f
        // The hash step runs only when O is set or H() differs from compositeKeyHash.
        if (app.credentials.O || app.credentials.H() != compositeKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, p3, compositeKeyHash, setCompositeKeyHash)
        }
        content.invoke(y0_2(p3), p3, 0)
        app.credentials.R(2058660585)
        // The text is shifted horizontally by the shake animation.
        val textModifier = androidx.compose.foundation.layout.a_2.g(Modifier, ShakeOffsetProvider(shake, 0))
        val color = (textColor.value as e0.r_2).a
        val style: A_2 = AppTypography.titleSmall
        // The composer mask passed is (p4 shr 3) and 0xe; for p4 = 22 that is 2 and 14 = 2, moving
        // bits 4 to 6 of p4 down to bits 1 to 3.
        b0_2.b(targetText, textModifier, color, 0L, null, null, null, 0L, null, M0.i(3), 0L, 0, false, 0, 0, null, style, p3, (p4 shr 3) and 0xe, 0, 65016)
        ComposeNodeHelpers.endBoxGroups(p3, false, true, false, false)
    }
}
