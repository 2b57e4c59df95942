/*
 * Picks which bordered button composable to draw from an integer type and passes the same
 * modifier, text, flags and click handler to either one.
 */
package app.paywall.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.buttons.BorderedButton
import app.ui2.UiHelpers

@Composable
fun PaywallContentLambda(type: Int, modifier: Modifier, text: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
    when (type) {
        // Only type 0 goes here; every other value, negatives included, falls through to
        // BorderedButton.
        0 -> UiHelpers.BorderedTextButton(modifier = modifier, text = text, enabled = enabled, selected = selected, onClick = onClick)
        else -> BorderedButton(modifier = modifier, text = text, enabled = enabled, selected = selected, onClick = onClick)
    }
}
