package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * Text composables that Java lambdas reach by this name.
 */
object TextComposables {
    /**
     * Underlined text link (the skip or register link under a button); a [fontSize] above 0 (sp)
     * replaces the style's size.
     */
    @JvmStatic
    @Composable
    fun Text(onClick: () -> Unit, text: String, fontSize: Float = 0f) {
        val style = AppTypography.bodyMedium
        androidx.compose.material3.Text(
            text = text,
            modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
            color = colorResource(R.color.pokpok_dark_grey),
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline,
            style = if (fontSize > 0f) style.copy(fontSize = fontSize.sp) else style,
        )
    }
}
