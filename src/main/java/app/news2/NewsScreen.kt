/*
 * Draws the previous updates list. PastUpdatesScreen collects the host's state, turns each close
 * event into a system back press and passes the current state to NewsScreen. NewsScreen lays out a
 * full-screen white list with a close button over it.
 */
package app.news2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.drawings.DrawingItemContent
import app.ui.components.CloseButton
import com.zenladex.pokpok.android.R

/**
 * The previous updates screen drawn from [uiState].
 */
class NewsScreen(val uiState: PastUpdatesUiState) {

    @Composable
    fun Content(callbacks: Callbacks) {
        Box(modifier = Modifier.fillMaxSize().background(colorResource(R.color.pokpok_white), RectangleShape)) {
            // PaddingValues(32.dp, 64.dp) pads 32 dp on the left and right and 64 dp at the top
            // and bottom. Each item builds a DrawingItemContent from the whole list and this
            // screen, then runs it with the item scope and index.
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(32.dp, 64.dp)) {
                items(uiState.updates.size) { index ->
                    DrawingItemContent(uiState.updates, this@NewsScreen)(this, index)
                }
            }
            // It is drawn after the list inside the Box, so it sits above the list content.
            CloseButton(onClick = { callbacks.onCloseClicked() })
        }
    }
}

/**
 * Content of PastUpdatesFragment: the screen for the latest state; a close click goes back like
 * the system back button.
 */
@Composable
fun PastUpdatesScreen(viewModel: PastUpdatesViewModelHost) {
    val uiState by viewModel.stateFlow.collectAsState()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The effect is keyed on the view model, so collection starts once per view model. When no
    // dispatcher owner is present, a close event does nothing.
    LaunchedEffect(viewModel) {
        viewModel.closeEvents.collect { backDispatcher?.onBackPressed() }
    }
    NewsScreen(uiState).Content(viewModel.callbacks)
}
