/*
 * Draws a title as centred, full-width Text in the app's black colour resource and
 * AppTypography.headlineMedium.
 */
package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * A screen title: centred, full width, in the headline style.
 */
@Composable
fun TitleText(text: String, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, so fillMaxWidth still applies and callers
    // may pass null.
    Text(
        text,
        (modifier ?: Modifier).fillMaxWidth(),
        color = colorResource(R.color.pokpok_black),
        textAlign = TextAlign.Center,
        style = AppTypography.headlineMedium,
    )
}
