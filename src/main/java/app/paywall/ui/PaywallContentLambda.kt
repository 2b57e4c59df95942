package app.paywall.ui

import app.buttons.BorderedButton
import app.compose.ComposableFunction
import app.ui2.BorderedTextButton
import combinator.Modifier

@ComposableFunction
fun PaywallContentLambda(type: Int, modifier: Modifier, text: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
    // Type 0 selects BorderedTextButton. Every other value, including negatives, falls back to
    // BorderedButton.
    when (type) {
        0 -> BorderedTextButton(modifier = modifier, text = text, enabled = enabled, selected = selected, onClick = onClick)
        else -> BorderedButton(modifier = modifier, text = text, enabled = enabled, selected = selected, onClick = onClick)
    }
}
