/*
 * Draws one drawable centred in a full-width box, scaled to fit a width-bound area whose height
 * follows from a fixed aspect ratio.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResIds

/**
 * Full-width box showing the decorative grown-up access illustration;
 * the text argument is not displayed.
 */
object ZalviZaIconContent {

    @Composable
    operator fun invoke(title: String) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // With aspectRatio 1.2, height = width / 1.2, so a 360 dp width gives 300 dp. Fit
            // keeps the drawable's proportions inside that area, and a null contentDescription
            // leaves the image out of accessibility announcements.
            Image(
                painter = painterResource(id = DrawableResIds.ic_grown_up_access),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(ratio = 1.2f),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
