package app.ui.components

import androidx.compose.ui.text.AnnotatedString

/**
 * Ending of a CheckboxText label: a plain space after the label text, so that a tap just past the
 * last word (often a link) lands on unannotated text.
 */
fun checkboxLabelSuffix(): AnnotatedString = AnnotatedString(" ")
