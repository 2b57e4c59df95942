/*
 * Draws the Quaridex review screen in Compose and connects it to its view model.
 * QuaridexReviewScreen collects the view model's current ReviewScreen and draws it with the view
 * model's click callbacks. It also reads the event channel and turns ReviewClosed into a system
 * back press. ReviewScreen lays out a scrolling column with the illustration, the title, the
 * header and the steps, and puts a close button above it. Each step's dot colour comes from its
 * index.
 */
package app.quaridex.review

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.CloseButton
import app.ui.theme2.AppTypography
import app.util.AppUtils
import com.zenladex.pokpok.android.R

/** Texts of the review screen: title, the header above the steps, the steps in order. */
data class ReviewUiState(val title: String, val header: String, val steps: List<String>)

/**
 * The Quaridex review screen drawn from [uiState]: the illustration, the title and the steps that
 * follow the request, each after a dot of its colour (blue, red, yellow).
 */
class ReviewScreen(val uiState: ReviewUiState) : AppUtils() {

    @Composable
    fun ReviewContent(callbacks: ReviewCallbacks) {
        // The Box stacks its children, so the CloseButton, added after the Column, is drawn on top
        // of the scrolling content.
        Box(modifier = Modifier.fillMaxSize().background(colorResource(R.color.pokpok_white), RectangleShape)) {
            // verticalScroll comes before padding, so the 32dp padding scrolls with the content.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painter = painterResource(R.drawable.quaridex_review), contentDescription = null)
                Text(text = uiState.title, modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.pokpok_black), textAlign = TextAlign.Center, style = AppTypography.displayMedium)
                Text(text = uiState.header, modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.pokpok_black), textAlign = TextAlign.Center, style = AppTypography.titleMedium)
                // Steps are drawn in list order, and each step's index picks its dot colour.
                uiState.steps.forEachIndexed { index, text -> showDotLabel(index, text) }
            }
            CloseButton(onClick = { callbacks.onCloseClicked() })
        }
    }

    /** One step: the dot of its position's colour, then [text]. */
    @Composable
    fun showDotLabel(index: Int, text: String) {
        // The colours cycle every three steps. Index 0 gets blue, 4 gets red (4 % 3 = 1) and 5
        // gets yellow, so a fourth step (index 3) is blue again.
        val dot = when (index % 3) {
            0 -> R.drawable.dot_blue
            1 -> R.drawable.dot_red
            else -> R.drawable.dot_yellow
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(dot), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(text = text, color = colorResource(R.color.pokpok_black), style = AppTypography.bodyLarge)
        }
    }
}

/**
 * Content of ScreenQuaridexReviewFragment: the screen for the latest state; closing goes back
 * like the system back button.
 */
@Composable
fun QuaridexReviewScreen(viewModel: ReviewViewModel) {
    // Each new state the view model publishes recomposes the screen.
    val screen by viewModel.stateFlow.collectAsState()
    // This is null when there is no dispatcher owner. Then a close event does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Keyed on the view model, so the loop starts again only when a different view model is passed
    // in. It ends when the composable leaves the composition.
    LaunchedEffect(viewModel) {
        for (event in viewModel.events) {
            // Every other event taken from the channel, such as ReviewPromptEvent, is received
            // here and ignored.
            if (event == ReviewClosed) backDispatcher?.onBackPressed()
        }
    }
    screen.ReviewContent(viewModel.actions)
}
