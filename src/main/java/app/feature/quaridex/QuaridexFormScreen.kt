package app.feature.quaridex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Content of ScreenQuaridexFormFragment's compose view: the bar above the form's web view, drawn
 * for the latest screen content.
 */
@Composable
fun QuaridexFormScreen(viewModel: QuaridexFormViewModel) {
    val content by viewModel.screenContent.collectAsState()
    content.Content(viewModel.callbacks)
}
