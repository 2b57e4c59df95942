/*
 * Draws a single testimony card as a full-width column at least 120dp tall. The testimony text
 * comes first, then an 8dp gap, then a row holding the author name, an 8dp gap and 20dp star
 * icons. All text uses the same black colour, start alignment and caption style.
 */
package app.onboarding.testimony

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.ColorResIds
import app.resources.DrawableResIds
import app.ui.theme2.AppTypography

/**
 * Renders one testimony: its text, then the author followed by a row of stars. p1 is not read.
 */
object TestimonyContent {

    /**
     * Reads only text and author from testimony; nothing else on it affects the output.
     */
    @Composable
    operator fun invoke(
        p1: AnimatedContentScope,
        testimony: Testimony,
    ) {

        // The minimum height holds even when the text is short, while longer text can make the
        // card taller.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 120.dp)
        ) {
            Text(
                text = testimony.text,
                color = colorResource(ColorResIds.pokpok_black),
                textAlign = TextAlign.Start,
                style = AppTypography.captionText
            )
            Spacer(Modifier.height(8.dp))
            // Centring vertically lines the author text up with the 20dp stars, whatever the text
            // height.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = testimony.author,
                    color = colorResource(ColorResIds.pokpok_black),
                    textAlign = TextAlign.Start,
                    style = AppTypography.captionText
                )
                Spacer(Modifier.width(8.dp))
                // The star count is fixed at five and does not depend on the testimony.
                repeat(5) {
                    // A null contentDescription makes accessibility services treat each star as
                    // decorative.
                    Image(
                        painter = painterResource(DrawableResIds.ic_star),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    }
}
