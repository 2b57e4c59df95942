/*
 * Renders the credits screen from an AboutUiState as centered text lines on a themed background,
 * with a close button in the same Box. The lines sit in a weighted column between two side
 * spacers, and that column scrolls vertically. All text comes from uiState.staticText, and the
 * only state the screen remembers is the scroll position. Closing is handed to
 * callbacks.onCloseClicked.
 */
package app.about2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenladex.pokpok.android.R
import app.ui.colors.backgroundColor
import app.ui.colors.textColor
import app.ui.components.CloseButton
import app.ui.components.SideSpacer
import app.ui.theme2.AppTypography
import app.util.AppUtils

/**
 * uiState is a read-only property, so showing different text means constructing a new AboutScreen.
 */
class AboutScreen(val uiState: AboutUiState) : AppUtils() {

    @Composable
    fun Content(callbacks: ScreenCallbacks) {
        // Children of a Box draw in order, so CloseButton is drawn above the scrolling Row rather
        // than being pushed aside by it.
        Box(Modifier.background(backgroundColor()), contentAlignment = Alignment.Center) {
            // Modifier order matters here: the horizontal padding is outside verticalScroll and
            // stays fixed, while the 16 dp vertical padding comes after it and scrolls along with
            // the content.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.screen_default_horizontal_padding))
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SideSpacer()
                // weight(1f) gives the column all width left after the two SideSpacers, and
                // spacedBy puts 24 dp between every child, including between a section heading and
                // its names.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val staticText = uiState.staticText
                    Text(text = staticText.title, modifier = Modifier.fillMaxWidth(), color = textColor(), textAlign = TextAlign.Center, style= AppTypography.displayMedium)
                    Text(text = staticText.headerText, modifier = Modifier.fillMaxWidth(), color = textColor(), textAlign = TextAlign.Center, style= AppTypography.titleSmall)
                    Text(text = staticText.teamTitle, modifier = Modifier.fillMaxWidth(), color = textColor(), textAlign = TextAlign.Center, style= AppTypography.titleSmall)
                    // Each section: its heading, if it has one, then its members one per line.
                    for (section in listOf(staticText.team, staticText.specialThanks, staticText.localization, staticText.qualityAssurance)) {
                        // A null title adds no Text, so the team section built by CreditsLoader
                        // shows only its names; an empty-string title, as in Default, still adds
                        // an empty Text and its gaps.
                        section.title?.let { Text(text = it, modifier = Modifier.fillMaxWidth(), color = textColor(), textAlign = TextAlign.Center, style= AppTypography.titleSmall) }
                        // Names are joined into one multi-line Text, so a section adds a single
                        // column child however many members it has; three names give one
                        // three-line block.
                        Text(text = section.members.joinToString("\n"), modifier = Modifier.fillMaxWidth(), color = textColor(), textAlign = TextAlign.Center, style= AppTypography.bodyLarge)
                    }
                    Text(text = staticText.footerText, modifier = Modifier.fillMaxWidth(), color = textColor(), textAlign = TextAlign.Center, style= AppTypography.titleSmall)
                    Text(text = staticText.versionText, modifier = Modifier.fillMaxWidth(), color = textColor(), textAlign = TextAlign.Center, style= AppTypography.bodyLarge)
                    // Adds 64 dp after the version line, on top of the 24 dp gap, at the end of
                    // the scrolled content.
                    Spacer(Modifier.height(64.dp))
                }
                SideSpacer()
            }

            CloseButton(onClick = { callbacks.onCloseClicked.invoke() })
        }
    }

}
