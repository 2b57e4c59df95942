/*
 * Draws a promo banner as a full-width light-blue card with rounded corners. The card stacks the
 * banner's title, its description and its call-to-action button, and a click on the button is
 * passed on to the callbacks object.
 */
package app.promo3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * The banner section of the grown-up area.
 */
object PromoBannerComponents {

    /** Title, description and the call-to-action button on a tinted card. */
    @Composable
    fun PromoBannerSection(section: PromoBanner, onActionClick: PromoBannerCallbacks) {
        // The background is applied before the padding, so the tint and the 24dp corners cover the
        // whole card and the content sits 24dp inside its edge. The children are spaced 16dp
        // apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.pokpok_light_blue), RoundedCornerShape(24.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = section.title, color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall)
            Text(text = section.description, color = colorResource(R.color.pokpok_black), style = AppTypography.bodyMedium)
            // The lambda looks up onCtaClicked when the button is clicked and throws away its Any
            // result.
            PrimaryButton(text = section.ctaButton, onClick = { onActionClick.onCtaClicked() })
        }
    }
}
