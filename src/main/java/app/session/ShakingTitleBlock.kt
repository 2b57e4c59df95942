package app.session

import androidx.compose.ui.Modifier
import app.ui2.UiHelpers
import u.c_2

/**
 * Holds ShakingTitle arguments so the title can be drawn later as a composable lambda.
 */
class ShakingTitleBlock(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val caption: String?,
    private val arrangement: Y.b_2?,
    private val colors: Y.d_2?,
    private val shake: c_2,
    private val changedBits: Int,
    private val changedBits2: Int,
) : (M.o_2, Int) -> Unit {
    override fun invoke(p1: M.o_2, p2: Int) {
        // p2 is ignored; the stored changedBits, with its lowest bit set, is used instead.
        UiHelpers.ShakingTitle(modifier, title, subtitle, caption, arrangement, colors, shake, p1, M.p_2.O(changedBits or 1), changedBits2)
    }
}
