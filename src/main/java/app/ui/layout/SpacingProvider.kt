package app.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Insets and colour that a container applies around its content.
 */
interface SpacingProvider {
    @Composable
    fun insets(): PaddingValues

    @Composable
    fun color(): Color
}
