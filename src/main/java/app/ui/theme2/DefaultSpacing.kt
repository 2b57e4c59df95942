package app.ui.theme2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.layout.SpacingProvider

/**
 * Stateless provider that returns zero insets and the default color. Use the shared INSTANCE.
 */
object DefaultSpacing : SpacingProvider {

    @Composable
    override fun insets(): PaddingValues {
        val padding = PaddingValues(0.0f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
        return padding
    }

    @Composable
    override fun color(): Color {
        // The default color is Color.Unspecified: the container's own color stays in effect.
        val color = Color.Unspecified
        return color
    }
}
