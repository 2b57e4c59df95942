/*
 * Wraps BasicTextField in a pill-shaped box whose text, hint and error flag all come from an
 * InputFieldState owned by the caller. Edits go out through onValueChange after a length check.
 * The shown text changes only when the caller writes the new value back into the state. The
 * decoration box places the optional icons around a weighted text area, where the hint sits under
 * the live field while the text is empty.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.input.InputFieldState
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * Form text field: shows [inputState]'s text (its hint while empty) in a rounded box whose border
 * turns red while the state is marked as an error. Input longer than [maxLength] is not taken.
 */
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    inputState: InputFieldState,
    onValueChange: (String) -> Unit,
    maxLength: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
    autoCorrect: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // A 50 percent corner radius turns both ends into half circles at any height.
    val shape = RoundedCornerShape(50)
    // Chosen on each recomposition, so the border follows isError as soon as the state changes.
    val borderColor = colorResource(if (inputState.isError) R.color.pokpok_red else R.color.pokpok_light_grey)
    // The explicit keyboardType, capitalization and autoCorrect values replace the ones inside
    // keyboardOptions, and maxLines of 1 makes the field single-line. Example: with maxLength 4
    // and text "abcd", typing "e" gives "abcde" (length 5). That edit is dropped without calling
    // onValueChange, so the field keeps showing "abcd".
    BasicTextField(
        value = inputState.text,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier
            .heightIn(min = 48.dp)
            .background(colorResource(R.color.pokpok_white), shape)
            .border(2.dp, borderColor, shape),
        textStyle = AppTypography.titleSmall.copy(color = colorResource(R.color.pokpok_black), textAlign = textAlign),
        keyboardOptions = keyboardOptions.copy(
            keyboardType = keyboardType,
            capitalization = capitalization,
            autoCorrectEnabled = autoCorrect,
        ),
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icons sit outside the weighted box, so the text area takes whatever width
                // they leave.
                leadingIcon?.invoke()
                Box(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    // The hint is composed before the inner field in the same Box, so typed text
                    // and the cursor are drawn above it.
                    if (inputState.text.isEmpty()) {
                        Text(
                            text = inputState.hint,
                            color = colorResource(R.color.pokpok_grey),
                            textAlign = textAlign,
                            style = AppTypography.titleSmall,
                        )
                    }
                    // BasicTextField needs the decoration box to call innerTextField; without that
                    // call, neither text nor cursor is shown.
                    innerTextField()
                }
                trailingIcon?.invoke()
            }
        },
    )
}
