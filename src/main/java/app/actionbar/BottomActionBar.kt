package app.actionbar

import androidx.compose.runtime.Composable
import app.ui.components.BottomCtaBar

/**
 * Bottom bar of a personalized onboarding question: [navigationContent] (the back button) at the
 * start, the CTA with [ctaText] (enabled by [isCtaEnabled]) and [secondaryContent] (skip) at the
 * end; the same bar as BottomCtaBar under the parameter names the questions use.
 */
@Composable
fun BottomActionBar(
    ctaText: String,
    isCtaEnabled: Boolean,
    navigationContent: @Composable () -> Unit,
    secondaryContent: @Composable () -> Unit,
    onCtaClick: () -> Unit,
) = BottomCtaBar(
    text = ctaText,
    enabled = isCtaEnabled,
    leadingContent = navigationContent,
    trailingContent = secondaryContent,
    onClick = onCtaClick,
)
