/*
 * Draws the grown-up area's account section and its card sections as Compose columns, taking the
 * texts from a SectionHeader or SectionCard. Both items route the filled primary button to
 * onPrimaryClicked and the text button to onSecondaryClicked of the given SectionActions, so what
 * a click does is decided by the caller's callbacks.
 */
package content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.pelvavan.SectionActions
import app.ui.components.PrimaryButton
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * The account section and the card sections of the grown-up area.
 */
object CardComponents {

    /**
     * Title, sign-in state line and, once known, the two account buttons (primary: log in or
     * change password; secondary: create account or log out).
     */
    @Composable
    fun SectionHeaderItem(section: SectionHeader, callbacks: SectionActions) {
        // Children sit 16dp apart; unlike the card, the header draws no background and adds no
        // padding, so it lies flush with whatever contains it.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text = section.title, color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall)
            Text(text = section.informationText, color = colorResource(R.color.pokpok_dark_grey), style = AppTypography.bodyMedium)
            val action = section.action
            // With a null action only the title and state line show, and neither callback can be
            // triggered from the header.
            if (action != null) {
                PrimaryButton(text = action.loginButtonLabel, onClick = { callbacks.onPrimaryClicked() })
                TextButton(onClick = { callbacks.onSecondaryClicked() }) {
                    Text(text = action.optionalRegisterButtonLabel, color = colorResource(R.color.pokpok_blue), style = AppTypography.buttonText)
                }
            }
        }
    }

    /** Title, description, a primary and a secondary button on a card. */
    @Composable
    fun SectionCardItem(card: SectionCard, callbacks: SectionActions) {
        // The background comes before padding in the chain, so the rounded off-white fill reaches
        // the card's edge and the content sits 24dp inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.pokpok_off_white_ui), RoundedCornerShape(24.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = card.title, color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall)
            Text(text = card.description, color = colorResource(R.color.pokpok_dark_grey), style = AppTypography.bodyMedium)
            // Both card buttons are always shown, since every SectionCard field is a non-null
            // String.
            PrimaryButton(text = card.primaryButton, onClick = { callbacks.onPrimaryClicked() })
            TextButton(onClick = { callbacks.onSecondaryClicked() }) {
                Text(text = card.secondaryButton, color = colorResource(R.color.pokpok_blue), style = AppTypography.buttonText)
            }
        }
    }
}
