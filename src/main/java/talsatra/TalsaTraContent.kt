/*
 * Renders one UiState as the screen: a white box with decoration behind a column whose weighted,
 * scrollable row puts the title and subtitle beside an image, then a spacer and a bottom bar.
 * Texts come only from uiState.staticText and clicks only reach the passed Callbacks, so a new
 * state needs a new instance.
 */
package talsatra

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenladex.pokpok.android.R
import ui.ScreenDecoration
import androidx.compose.material3.Text as HeaderText
import app.ui.components.BackButton
import app.ui.components.BottomCtaBar
import screens.ScreenContent
import app.ui.theme2.AppTypography
import uikit.isLargeScreen

class TalsaTraContent(val uiState: UiState) : ScreenContent() {
	@Composable
	fun Content(callbacks: Callbacks) {
		Box(
			modifier = Modifier.background(colorResource(R.color.pokpok_white)),
			contentAlignment = Alignment.Center
		) {
			// Drawn first, so it sits behind the column in the box.
			ScreenDecoration()
			Column(
				modifier = Modifier.padding(
					horizontal = dimensionResource(R.dimen.screen_default_horizontal_padding)
				),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.Start
			) {
				// weight(1f) gives this row all column height left after the spacer and bottom
				// bar, and verticalScroll lets tall content scroll inside that space instead of
				// pushing the bar away.
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.padding(16.dp)
						.weight(1f)
						.verticalScroll(rememberScrollState()),
					horizontalArrangement = Arrangement.Center,
					verticalAlignment = Alignment.CenterVertically
				) {
					// Text column and image box split the row 1 to 0.7, so the text gets about 59%
					// (1/1.7) of the width and the image about 41%.
					Column(modifier = Modifier.weight(1f)) {
						val staticText = uiState.staticText
						// The title stops at two lines and 450 dp wide, so a long title is cut off
						// rather than growing the header.
						HeaderText(
							text = staticText.headerTitle,
							modifier = Modifier.widthIn(max = 450.dp),
							color = colorResource(R.color.pokpok_blue),
							maxLines = 2,
							style = AppTypography.headlineLarge
						)
						Spacer(modifier = Modifier.height(20.dp))
						Text(
							text = staticText.headerSubtitle,
							modifier = Modifier.widthIn(max = 450.dp),
							color = colorResource(R.color.pokpok_black),
							style = AppTypography.bodyLarge
						)
					}
					Box(modifier = Modifier.weight(0.7f)) {
						// On large screens the image is drawn 1.25 times bigger; scale changes
						// only drawing, not the layout space, so it can reach past its box.
						Image(
							painter = painterResource(R.drawable.screen_personalization_child_explainer_image),
							contentDescription = null,
							modifier = Modifier.scale(if (isLargeScreen()) 1.25f else 1.0f)
						)
					}
				}
				Spacer(modifier = Modifier.height(8.dp))
				// The back button calls onCloseClicked and the bar itself calls onContinue.
				BottomCtaBar(
					text = uiState.staticText.ctaText,
					leadingContent = { BackButton(onClick = callbacks.onCloseClicked) },
					onClick = callbacks.onContinue
				)
			}
		}
	}
}
