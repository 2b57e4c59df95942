package app.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.CardSize
import app.ui.theme2.AppTypography

/**
 * One-line centred label of a bordered card or button, in the card size's type style.
 */
@Composable
fun ButtonLabel(size: CardSize, text: String, color: Color) {
    Text(
        text = text,
        color = color,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = if (size == CardSize.LARGE) AppTypography.titleLarge else AppTypography.titleSmall,
    )
}
