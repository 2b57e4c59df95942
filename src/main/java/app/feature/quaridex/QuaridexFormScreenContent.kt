/*
 * Wraps one form UI state for rendering; its composable draws a full-width, centered close button
 * whose click goes to the supplied callbacks rather than being handled here.
 */
package app.feature.quaridex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.CloseButton
import app.util.AppUtils

class QuaridexFormScreenContent(
    @JvmField
    val uiState: ScreenQuaridexFormUiState
) : AppUtils() {

    @Composable
    fun Content(
        callbacks: QuaridexFormCallbacks
    ) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CloseButton(
                onClick = { callbacks.onCloseClicked() }
            )
        }
    }
}
