/*
 * Builds the paywall text link from a clickable Box around a centred Text. The caller supplies the
 * click handler, the full text, and the part that highlightedText marks.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.text.highlightedText
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * Text link of the paywalls (promo code, terms & privacy, sign in/out): [text] with its
 * [underlined] part underlined, in a tappable row [height] high.
 */
@Composable
fun LinkText(onClick: () -> Unit, text: String, height: Dp = 40.dp, underlined: String = text) {
    // The whole Box takes clicks. It is height tall, 40 dp by default, and wraps its content, so
    // the Text's 8 dp side padding counts toward the tappable width.
    Box(
        Modifier.height(height).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // underlined defaults to text, so a call without it passes the whole string as the marked
        // part.
        Text(
            highlightedText(text, underlined),
            Modifier.padding(horizontal = 8.dp),
            color = colorResource(R.color.pokpok_black),
            textAlign = TextAlign.Center,
            style = AppTypography.bodySmall,
        )
    }
}
