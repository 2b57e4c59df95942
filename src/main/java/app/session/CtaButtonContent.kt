package app.session

import androidx.compose.ui.Modifier
import app.style.CtaStyle
import app.ui.CtaButtons

/**
 * Holds the CtaButton arguments so the button can be drawn later as a composable lambda.
 */
class CtaButtonContent(
    private val modifier: Modifier?,
    private val ctaButtonText: String,
    private val enabled: Boolean,
    private val ctaStyle: CtaStyle?,
    private val leadingContent: ((M.o_2, Int) -> Unit)?,
    private val trailingContent: ((M.o_2, Int) -> Unit)?,
    private val onCtaClicked: () -> Unit,
    private val changedBits: Int,
    private val changedBits2: Int,
) : (M.o_2, Int) -> Unit {
    /**
     * p2 is ignored; the stored changedBits, with its lowest bit set, is used instead.
     */
    override fun invoke(p1: M.o_2, p2: Int) {
        val ctaText = ctaButtonText
        val enabled2 = enabled
        val seed = ctaStyle
        val leading = leadingContent
        val trailing = trailingContent
        val onClick = onCtaClicked
        // changedBits2 is passed to CtaButton unchanged.
        val changedFlags = M.p_2.O(changedBits or 1)
        CtaButtons.CtaButton(modifier, ctaText, enabled2, seed, leading, trailing, onClick, p1, changedFlags, changedBits2)
    }
}
