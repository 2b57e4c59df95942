package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Empty column as wide as the round close/back button (56dp), put at both ends of a row so that
 * centred content stays clear of the button in the corner.
 */
@Composable
fun SideSpacer() {
    Spacer(Modifier.width(56.dp))
}
