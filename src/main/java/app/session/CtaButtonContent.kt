/*
 * Composable holder for a call-to-action button's arguments, which it forwards unchanged to
 * CtaButtons.CtaButton each time it is invoked.
 */
package app.session

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.style.CtaStyle
import app.ui.CtaButtons

class CtaButtonContent(
    private val modifier: Modifier?,
    private val ctaButtonText: String,
    private val enabled: Boolean,
    private val ctaStyle: CtaStyle?,
    private val leadingContent: (@Composable () -> Unit)?,
    private val trailingContent: (@Composable () -> Unit)?,
    private val onCtaClicked: () -> Unit,
    private val changedBits: Int,
    private val changedBits2: Int,
) {
    /**
     * changedBits and changedBits2 are the changed flags of the first call; Compose tracks them
     * itself here.
     */
    @Composable
    operator fun invoke() {
        // The properties are immutable vals, so copying them into locals leaves the arguments
        // unchanged.
        val ctaText = ctaButtonText
        val enabled2 = enabled
        val seed = ctaStyle
        val leading = leadingContent
        val trailing = trailingContent
        val onClick = onCtaClicked
        // Arguments go in declaration order; null style, leading and trailing slots pass through
        // as given, so CtaButton decides how to handle them.
        CtaButtons.CtaButton(modifier, ctaText, enabled2, seed, leading, trailing, onClick)
    }
}
