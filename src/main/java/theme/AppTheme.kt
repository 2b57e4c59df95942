/*
 * Wraps content in MaterialTheme with Material 3's own default dark or light colour scheme, picked
 * by darkTheme (light unless the caller passes true). Every type style passed to Typography is
 * copied from AppTypography, so text styled through MaterialTheme.typography uses the app's type
 * scale and not the library's.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import app.ui.theme2.AppTypography

/**
 * The app's Material theme: the Nunito type scale of AppTypography on the light (or dark) colour
 * scheme.
 */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    // The colour schemes are built without arguments, so only the typography is the app's own; the
    // colours are Material 3's defaults.
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
        typography = Typography(
            displayLarge = AppTypography.displayLarge,
            displayMedium = AppTypography.displayMedium,
            displaySmall = AppTypography.displaySmall,
            headlineLarge = AppTypography.headlineLarge,
            headlineMedium = AppTypography.headlineMedium,
            headlineSmall = AppTypography.headlineSmall,
            titleLarge = AppTypography.titleLarge,
            titleMedium = AppTypography.titleMedium,
            titleSmall = AppTypography.titleSmall,
            bodyLarge = AppTypography.bodyLarge,
            bodyMedium = AppTypography.bodyMedium,
            bodySmall = AppTypography.bodySmall,
            labelLarge = AppTypography.labelLarge,
            labelMedium = AppTypography.labelMedium,
            labelSmall = AppTypography.labelSmall,
        ),
        content = content,
    )
}
