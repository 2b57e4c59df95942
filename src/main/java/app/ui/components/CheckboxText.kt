/*
 * Draws a check box with a label, and builds label text with policy and terms links. The box and
 * the label are separate click targets, and the caller owns checked and flips it in onToggle, so
 * the box only shows the value it is given. The annotated builder underlines the two parts and
 * tags each with a "link" annotation, which can be looked up by character offset.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * Check box with a label: the box toggles [checked] through [onToggle]; a tap on the label runs
 * [onTextClick], or toggles when there is none.
 */
@Composable
fun CheckboxText(
    text: AnnotatedString,
    checked: Boolean,
    onToggle: () -> Unit,
    onTextClick: (() -> Unit)? = null,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // One shape for both fill and border keeps their corners identical.
        val shape = RoundedCornerShape(6.dp)
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(colorResource(R.color.pokpok_white), shape)
                .border(2.dp, colorResource(R.color.pokpok_blue), shape)
                .clickable(onClick = onToggle),
            contentAlignment = Alignment.Center,
        ) {
            // The tick is drawn only while checked; when unchecked, the white box stays empty.
            if (checked) {
                Image(painter = painterResource(R.drawable.ic_check_blue), contentDescription = null)
            }
        }
        Spacer(Modifier.width(12.dp))
        // The whole label is a single click target, so the link annotations inside it are not told
        // apart here.
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onTextClick ?: onToggle),
            color = colorResource(R.color.pokpok_black),
            style = AppTypography.bodyLarge,
        )
    }
}

/**
 * [text] with its [policy] and [terms] parts underlined; each underlined part carries the string
 * annotation "link" with the value "policy" or "terms".
 */
fun policyAndTermsAnnotatedText(text: String, policy: String, terms: String): AnnotatedString =
    buildAnnotatedString {
        append(text)
        for ((part, tag) in listOf(policy to "policy", terms to "terms")) {
            // indexOf finds only the first occurrence. For text "Read policy and terms" and policy
            // "policy", start is 5 and the range is 5 until 11.
            val start = text.indexOf(part)
            // An empty part would match at 0 with zero length, and a missing part gives -1; both
            // are skipped, and that part stays plain.
            if (part.isEmpty() || start < 0) continue
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, start + part.length)
            addStringAnnotation("link", tag, start, start + part.length)
        }
    }
