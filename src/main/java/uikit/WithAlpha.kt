package uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * Draws the content with the given [alpha] (0 transparent, 1 opaque).
 */
fun Modifier.withAlpha(alpha: Float): Modifier = alpha(alpha)
