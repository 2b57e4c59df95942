package app.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.decoration.BlobYellowTopDecoration

/**
 * Background of the personalized onboarding screens: the yellow blob at the top end.
 */
@Composable
fun BoxScope.ScreenBackground() = BlobYellowTopDecoration()
