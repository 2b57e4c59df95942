package app.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/**
 * [text] with its first occurrence of [highlight] marked: drawn in [color], or underlined when no
 * colour is given (links). Text without the highlight stays plain.
 */
fun highlightedText(text: String, highlight: String, color: Color = Color.Unspecified): AnnotatedString {
    val start = if (highlight.isEmpty()) -1 else text.indexOf(highlight)
    if (start < 0) return AnnotatedString(text)
    val style = if (color != Color.Unspecified) SpanStyle(color = color) else SpanStyle(textDecoration = TextDecoration.Underline)
    return buildAnnotatedString {
        append(text.substring(0, start))
        withStyle(style) { append(highlight) }
        append(text.substring(start + highlight.length))
    }
}
