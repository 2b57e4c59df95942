/*
 * Bundles the text, CTA enablement and option list that the screen reads; EMPTY has a disabled CTA
 * and no options, so no tiles render.
 */
package app.melrerix

import kotlin.collections.emptyList

data class ScreenPersonalizedMelreRixUiState(
    val staticText: StaticText,
    val isCtaEnabled: Boolean,
    val options: List<Option>,
) {

    companion object {
        @JvmField
        val EMPTY = ScreenPersonalizedMelreRixUiState(
            staticText = StaticText("", "", "", ""),
            isCtaEnabled = false,
            options = emptyList(),
        )
    }
}
