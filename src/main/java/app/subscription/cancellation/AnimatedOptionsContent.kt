/*
 * Draws the body of the options cross-fade: the title, one button per cancellation reason, and the
 * free-text input once OTHER is chosen. The list comes from the AnimatedContent target, while the
 * title and selection come from the owning screen's current uiState. Taps go to onOptionSelected.
 */
package app.subscription.cancellation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.auth.OptionButton
import com.zenladex.pokpok.android.R
import app.ui.theme2.AppTypography

/**
 * Content of the options AnimatedContent:
 *   Column { title; options.forEach { OptionButton(…) }; text input when OTHER is selected }
 */
internal class AnimatedOptionsContent(
    private val owner: ConsentScreen,
    private val callbacks: CancellationCallbacks,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, options: List<OptionItem>) {
        Column {
            Text(
                text = owner.uiState.staticText.title,
                color = colorResource(R.color.pokpok_blue),
                style = AppTypography.bodyMedium,
            )
            Spacer(Modifier.height(16.dp))
            // While fading, the outgoing list is drawn with the current selection. A button counts
            // as selected when its id equals selectedOptionId, so none is selected while that id
            // is null.
            options.forEach { option ->
                val state = owner.uiState
                OptionButton(
                    text = option.text,
                    selected = option.id == state.selectedOptionId,
                    onClick = remember(callbacks, option) { { callbacks.onOptionSelected(option.id) } },
                )
            }
            // Only OTHER adds the input, which renderHeaderIcon draws, framed by 16dp spacers.
            if (owner.uiState.selectedOptionId == CancellationReason.OTHER) {
                Spacer(Modifier.height(16.dp))
                owner.renderHeaderIcon(callbacks)
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
