/*
 * Draws one promo card as a yellow rounded column. The card's optional texts and optional dismiss
 * button appear only when the PromoUiState has them, and both buttons hand the same PromoCallbacks
 * and card to a CallbackInvoker.
 */
package promo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * The promo card section of the grown-up area.
 */
object PromoComponents {

    /**
     * The card's texts, its call-to-action (opens the card's deeplink) and, when it has one, the
     * dismiss button.
     */
    @Composable
    fun PromoSection(section: PromoUiState, onItemAction: PromoCallbacks) {
        // The background is drawn before the padding, so the yellow shape fills the padded area,
        // and the content sits 24dp inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.pokpok_yellow), RoundedCornerShape(24.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A null title adds no Text, and spacedBy only puts the 16dp gap between children that
            // exist, so no empty row is left.
            section.title?.let { Text(text = it, color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall) }
            section.subtitle?.let { Text(text = it, color = colorResource(R.color.pokpok_black), style = AppTypography.bodyMedium) }
            // Keyed on both the callbacks and the card, so a new click lambda is made only when
            // either changes. The CTA passes index 0 and the dismiss button index 1.
            PrimaryButton(text = section.ctaText, onClick = remember(onItemAction, section) { CallbackInvoker(0, onItemAction, section) })
            // The dismiss button exists only when skipText is not null. A card with only title,
            // subtitle and CTA has three children.
            section.skipText?.let { skip ->
                TextButton(onClick = remember(onItemAction, section) { CallbackInvoker(1, onItemAction, section) }) {
                    Text(text = skip, color = colorResource(R.color.pokpok_blue), style = AppTypography.buttonText)
                }
            }
        }
    }
}
