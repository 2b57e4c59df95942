package personalizedwelcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.personalized.ScreenTitle
import app.ui.ScreenContent
import app.ui.components.BottomCtaBar
import app.ui.components.ScreenBackground
import app.ui.components.SkipButton
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * Texts of the personalized welcome step: title, description, CTA label and the label of the
 * sign-in/sign-out text button ([buttonLabel], from the session's auth state).
 */
data class PersonalizedWelcomeState(
    val title: String,
    val description: String,
    val ctaText: String,
    val buttonLabel: String,
) {
    companion object {
        /** Before the texts load: all blank. */
        @JvmField
        val EMPTY = PersonalizedWelcomeState("", "", "", "")
    }
}

/** Click handlers of the personalized welcome step: the CTA and the sign-in/sign-out text button. */
class PersonalizedWelcomeCallbacks(
    val onCtaClicked: () -> Unit,
    val onSkipClicked: () -> Unit,
)

/**
 * Draws the personalized welcome from [uiState]: title and description above the CTA bar, whose
 * trailing text button shows [PersonalizedWelcomeState.buttonLabel].
 */
class PersonalizedWelcomeContent(val uiState: PersonalizedWelcomeState) : ScreenContent() {
    @Composable
    fun Content(callbacks: PersonalizedWelcomeCallbacks) {
        Box(
            modifier = Modifier.background(colorResource(R.color.pokpok_white)),
            contentAlignment = Alignment.Center
        ) {
            ScreenBackground()
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.screen_default_horizontal_padding)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) leaves the CTA bar pinned at the bottom.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ScreenTitle(uiState.title)
                    Spacer(Modifier.height(20.dp))
                    Text(
                        uiState.description,
                        color = colorResource(R.color.pokpok_black),
                        textAlign = TextAlign.Center,
                        style = AppTypography.headlineSmall
                    )
                }
                Spacer(Modifier.height(8.dp))
                BottomCtaBar(
                    text = uiState.ctaText,
                    trailingContent = { SkipButton(text = uiState.buttonLabel, onClick = callbacks.onSkipClicked) },
                    onClick = callbacks.onCtaClicked
                )
            }
        }
    }
}

/** The personalized welcome step's screen, drawn from the latest state of [viewModel]. */
@Composable
fun PersonalizedWelcomeScreen(viewModel: welcome.PersonalizedWelcomeViewModel) {
    val screen by viewModel.uiState.collectAsState()
    screen.Content(viewModel.callbacks)
}
