/*
 * Compose screen for the terms of service: it fills the screen with a centered box that holds only
 * a close button.
 */
package app.terms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.CloseButton
import app.util.AppUtils

class TermsOfServiceScreen(
    @JvmField
    val uiState: TermsOfServiceUiState
) : AppUtils() {

    @Composable
    fun Content(callbacks: Callbacks) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Only the close handler is wired here; this screen never calls onSubmitClicked.
            CloseButton(onClick = { callbacks.onCloseClicked() })
        }
    }
}
