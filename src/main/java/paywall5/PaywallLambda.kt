package paywall5

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ui.components.PaywallTextButton

/** Single course button with its default size. */
internal fun courseButton(
    content: PaywallScreenContent,
    callbacks: PaywallCallbacks
): @Composable () -> Unit = {
    PaywallTextButton(callbacks.course, content.screen.labels.courseText)
}

/** Update and finish buttons stacked in a column. */
internal fun actionButtons(
    content: PaywallScreenContent,
    callbacks: PaywallCallbacks
): @Composable () -> Unit = {
    Column {
        // Both column buttons pass 32.dp, while courseButton keeps PaywallTextButton's default
        // size.
        PaywallTextButton(callbacks.update, content.screen.labels.updateText, 32.dp)
        // The finish label comes from content.screen, not from screen.labels.
        PaywallTextButton(callbacks.finish, content.screen.finishText, 32.dp)
    }
}
