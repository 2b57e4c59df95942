/*
 * Picks the header composable by dialog type: type 0 shows EmptyStateMessage, and any other type
 * shows TitleSection.
 */
package app.drawings

import androidx.compose.runtime.Composable

internal class DialogHeaderContent(
    private val text: String,
    private val flags: Int,
    private val dialogType: Int,
) {
    @Composable
    operator fun
            invoke() = when (dialogType) {
        0 -> EmptyStateMessage(text)
        else -> TitleSection(text)
    }
}
