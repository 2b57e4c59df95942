/*
 * Holds one reusable composable that draws a title string inside a plain Box; its
 * AnimatedContentScope receiver fits it to AnimatedContent.
 */
package app.feature.paywall

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.TitleText

object PaywallTitleContent {
    val content: @Composable AnimatedContentScope.(title: String) -> Unit = { title ->
        Box(Modifier) {
            TitleText(title, null)
        }
    }
}
