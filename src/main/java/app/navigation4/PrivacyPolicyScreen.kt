package app.navigation4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.CloseButton
import app.util.AppUtils

internal class PrivacyPolicyScreen(
        val uiState: PrivacyPolicyUiState,
) : AppUtils() {
    /**
     * The content fills all available space and pins the button to the top-start corner.
     */
    @Composable
    fun Content(callbacks: Callbacks) {
        Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
        ) {
            // Only the close callback is wired here. The lambda calls whatever callbacks object
            // this composition received.
            CloseButton(onClick = { callbacks.onCloseClicked() })
        }
    }
}
