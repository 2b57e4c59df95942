package app.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/**
 * [text] with its first occurrence of [underlined] underlined in [color] (a link inside a
 * sentence); without such an occurrence the text stays plain.
 */
fun underlinedText(text: String, underlined: String, color: Color): AnnotatedString {
    val start = if (underlined.isEmpty()) -1 else text.indexOf(underlined)
    if (start < 0) return AnnotatedString(text)
    return buildAnnotatedString {
        append(text.substring(0, start))
        withStyle(SpanStyle(color = color, textDecoration = TextDecoration.Underline)) { append(underlined) }
        append(text.substring(start + underlined.length))
    }
}
