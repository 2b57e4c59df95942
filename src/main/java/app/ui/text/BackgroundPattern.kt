package app.ui.text

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.decoration.BlobYellowTopDecoration

/**
 * The yellow blob decoration at the top of the screen (BlobYellowTopDecoration).
 */
@Composable
fun BoxScope.BackgroundPattern() = BlobYellowTopDecoration()
