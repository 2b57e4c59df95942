package app.overlay

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.decoration.BlobYellowBottomDecoration

/**
 * The yellow blob decoration at the bottom of the screen (BlobYellowBottomDecoration).
 */
@Composable
fun BoxScope.ScreenOverlay() = BlobYellowBottomDecoration()
