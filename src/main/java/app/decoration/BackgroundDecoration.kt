package app.decoration

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * The yellow blob decoration at the top of the screen (BlobYellowTopDecoration).
 */
@Composable
fun BoxScope.BackgroundDecoration() = BlobYellowTopDecoration()
