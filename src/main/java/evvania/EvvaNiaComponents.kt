/*
 * Renders the learning-prompt section as one Compose column: a title, a grey subtitle, then one
 * full-width rounded card per prompt in list order, with white text on the prompt's colour. A
 * private extension maps each PromptColor to an app colour resource, so the state carries only the
 * enum.
 */
package evvania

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
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * The learning prompts section of the grown-up area.
 */
object EvvaNiaComponents {

    /** Title, description and each prompt on a card of its colour, in order. */
    @Composable
    fun EvvaNiaSection(uiState: EvvaNiaState) {
        // The 16dp spacing sits between every child, so the title, subtitle and cards are evenly
        // apart; an empty prompt list leaves just the two texts.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text = uiState.title, color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall)
            Text(text = uiState.subtitle, color = colorResource(R.color.pokpok_dark_grey), style = AppTypography.bodyMedium)
            uiState.prompts.forEach { prompt ->
                Text(
                    text = prompt.prompt,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(prompt.color.colorRes()), RoundedCornerShape(16.dp))
                        .padding(16.dp),
                    color = colorResource(R.color.pokpok_white),
                    style = AppTypography.titleSmall,
                )
            }
        }
    }

    /**
     * The when has no else branch, so a new PromptColor value will not compile until it gets a
     * colour here.
     */
    private fun PromptColor.colorRes(): Int = when (this) {
        PromptColor.RED -> R.color.pokpok_red
        PromptColor.BLUE -> R.color.pokpok_blue
        PromptColor.YELLOW -> R.color.pokpok_yellow
    }
}
