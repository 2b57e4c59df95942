/*
 * Draws a parental gate: a question with title, body and footer from uiState, a four-slot readout
 * of the digits entered, and a keypad grid with backspace and submit keys. Screen owns all entry
 * state in remembered values (the digit list, the flag that allows input, the readout colour and a
 * horizontal offset animation) and hands them to showContent and showOptions, which read and
 * change them. Keypad clicks grow or shrink the digit list, and the check key passes that list to
 * onSubmitClicked. When uiState brings a new stateEvent, an effect blocks input, shakes and
 * reddens the readout, clears it and then calls consumeStateEvent.
 */
package app.settings2

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import app.ui.CardColorType
import app.ui.components.CloseButton
import app.ui.components.ResizableText
import app.ui.components.TextSizeConfig
import app.ui.theme2.AppTypography
import app.util.AppUtils
import ui.modifier.coloredShadow
import com.zenladex.pokpok.android.R

/**
 * uiState is fixed at construction and every composable below reads it on each composition; all
 * mutable entry state lives in Screen and is passed down as parameters.
 */
class ParentalGateScreen(val uiState: GateUiState) : AppUtils() {
    @Composable
    fun Screen(
        modifier: Modifier,
        callbacks: Callbacks,
    ) {
        val white = colorResource(R.color.pokpok_white)
        val red = colorResource(R.color.pokpok_red)
        // Horizontal offset of the readout in pixels, rounded into an IntOffset; it rests at 0 and
        // moves only during the error shake.
        val colorFontOpposite = remember { Animatable(0f) }
        // Colour of the four readout digits: white normally, red while the error effect runs.
        val colorFontSameColor = remember { mutableStateOf(white) }
        // Digits entered so far, oldest first; the keypad keeps it at four or fewer, and the
        // readout shows indices 0 to 3.
        val numbers = remember { mutableStateOf(emptyList<Int>()) }
        // True while input is accepted; the error effect sets it false, so digit, backspace and
        // submit clicks are ignored until the shake and reset finish.
        val haveSettedFirstNumber = remember { mutableStateOf(true) }
        // Host view, needed to call performHapticFeedback from inside the effect.
        val view = LocalView.current

        // Each new state event marks the entry as wrong, shakes the number panel and resets the input.
        LaunchedEffect(uiState.stateEvent) {
            // The effect is keyed on stateEvent, so it also runs on first composition with null;
            // that case does nothing.
            if (uiState.stateEvent == null) return@LaunchedEffect
            haveSettedFirstNumber.value = false
            colorFontSameColor.value = red
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            // Jump 24 px to the side, then let a high-bounce spring pull back to 0. animateTo
            // suspends until the spring settles, so the clearing below waits for the shake to end.
            colorFontOpposite.snapTo(24f)
            colorFontOpposite.animateTo(0f, spring(dampingRatio = Spring.DampingRatioHighBouncy))
            numbers.value = emptyList()
            colorFontSameColor.value = white
            haveSettedFirstNumber.value = true
            // Called last because a change of the key restarts this effect and cancels its
            // coroutine; if consuming changes stateEvent, calling it earlier could leave input
            // blocked and the digits red.
            callbacks.consumeStateEvent()
        }

        Box(
            modifier =
                modifier
                    .background(colorResource(R.color.pokpok_white))
                    .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // The weights 0.6 and 0.45 split the width left after 40 dp start and 60 dp end
            // padding, giving about 57% to the question column and 43% to the keypad.
            Row(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .padding(vertical = 32.dp)
                        .padding(start = 40.dp, end = 60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                showContent(
                    colorFontOpposite,
                    colorFontSameColor.value,
                    numbers,
                    callbacks,
                )
                showOptions(numbers, haveSettedFirstNumber.value, callbacks)
            }
            // Placed after the Row inside the Box, so it is drawn on top of the content.
            CloseButton(onClick = callbacks.onCloseClicked)
        }
    }

    @Composable
    fun RowScope.showContent(
        colorFontOpposite: Animatable<Float, AnimationVector1D>,
        colorFontSameColor: Color,
        numbers: MutableState<List<Int>>,
        callbacks: Callbacks,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .weight(0.6f)
                    .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            showTitle()
            Spacer(Modifier.height(32.dp))
            // The readout pill. The shake offset is applied before clip and background, so the
            // whole pill moves, not just its digits. Taps call skipParentalGate only while
            // uiState.skipEnabled is true.
            Row(
                modifier =
                    Modifier
                        .wrapContentSize()
                        .offset { IntOffset(colorFontOpposite.value.roundToInt(), 0) }
                        .clip(CircleShape)
                        .background(colorResource(R.color.pokpok_blue))
                        .coloredShadow(
                            color = colorResource(R.color.pokpok_black).copy(alpha = 0.8f),
                            blurRadius = 15.dp,
                        )
                        .clickable(enabled = uiState.skipEnabled, onClick = { callbacks.skipParentalGate() })
                        .padding(horizontal = 32.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One slot per possible digit; getOrNull gives null for unfilled slots, which
                // showNumber draws as a dot. For example, the entry [4, 2] shows 4, 2, dot, dot.
                showNumber(number = numbers.value.getOrNull(0), color = colorFontSameColor)
                showNumber(number = numbers.value.getOrNull(1), color = colorFontSameColor)
                showNumber(number = numbers.value.getOrNull(2), color = colorFontSameColor)
                showNumber(number = numbers.value.getOrNull(3), color = colorFontSameColor)
            }
            Spacer(Modifier.height(32.dp))
            showFooter()
        }
    }

    @Composable
    fun showTitle() {
        // Both texts come from the same uiState.question as the footer, so the whole prompt
        // changes together.
        val title = uiState.question.title
        val content = uiState.question.content
        Text(
            title,
            color = colorResource(R.color.pokpok_blue),
            textAlign = TextAlign.Center,
            style = AppTypography.displayLarge,
        )
        Text(
            content,
            color = colorResource(R.color.pokpok_black),
            textAlign = TextAlign.Center,
            style = AppTypography.titleLarge,
        )
    }

    @Composable
    fun RowScope.showOptions(
        numbers: MutableState<List<Int>>,
        haveSettedFirstNumber: Boolean,
        callbacks: Callbacks,
    ) {
        // Digits 1 to 9; the 0 key sits between backspace and submit.
        val range = (1..9).toList()
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .weight(0.45f),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Nine digits plus backspace, 0 and submit make 12 cells: four rows of three, the last
            // holding three. The 0.75 ratio gives a 3:4 box, so at the 370 dp cap the grid is about
            // 277 dp wide.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier =
                    Modifier
                        .heightIn(min = 0.dp, max = 370.dp)
                        .aspectRatio(0.75f),
                contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                userScrollEnabled = false,
            ) {
                // These nine cells fill the first three rows of the grid with the values 1 to 9 in
                // order.
                items(range) {
                    // The flag check drops any press made while the error effect runs, even when
                    // fewer than four digits are held.
                    showDigitButton(
                        modifier = Modifier,
                        value = it,
                        onClick = {
                            if (haveSettedFirstNumber && numbers.value.size < 4) {
                                // Appends only while fewer than the four displayed digits are entered.
                                numbers.value = numbers.value + it
                            }
                        },
                    )
                }
                item {
                    showCross(
                        onClick = {
                            if (haveSettedFirstNumber) {
                                // dropLast on an empty list returns an empty list, so backspace
                                // with nothing entered changes nothing.
                                numbers.value = numbers.value.dropLast(1)
                            }
                        },
                    )
                }
                // Middle cell of the last row. YearItemContent receives this screen, the input
                // flag, the shared digit state and the value 1, and is composed here through
                // invoke().
                item { YearItemContent(this@ParentalGateScreen, haveSettedFirstNumber, numbers, 1).invoke() }
                item {
                    // Submit uses the same flag check as the other keys, so nothing is sent while
                    // the error effect runs.
                    showCheckmark(
                        onClick = {
                            if (haveSettedFirstNumber) {
                                // Submits whatever has been entered, including an empty list or
                                // fewer than four digits.
                                callbacks.onSubmitClicked(numbers.value)
                            }
                        },
                    )
                }
            }
        }
    }

    @Composable
    fun showDigitButton(
        modifier: Modifier,
        value: Int,
        onClick: Action,
    ) {
        // Square key: fillMaxWidth takes the cell width and aspectRatio(1f) matches it in height.
        // At the 277 dp grid width, minus 16 dp of padding and two 16 dp gaps, each key is about
        // 76 dp. Four rows plus gaps and padding then come to about 368 dp, inside the 370 dp cap.
        TextInputField(
            modifier = modifier.fillMaxWidth().aspectRatio(1f),
            allowMultiline = false,
            color = CardColorType.COLORED,
            text = value.toString(),
            onClick = onClick,
        )
    }

    @Composable
    fun showNumber(
        number: Int?,
        color: Color,
    ) {
        // A fixed 36 dp box per slot keeps the pill the same width whether a slot shows a digit or
        // the dot.
        Box(
            modifier = Modifier.size(36.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = number?.toString() ?: ".",
                color = color,
                style = AppTypography.displayLarge,
            )
        }
    }

    @Composable
    fun showCross(
        onClick: Action,
    ) {
        // Uses the same Cross wrapper and white colour as the check key and differs only in the
        // drawable.
        Cross(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            color = CardColorType.WHITE,
            content = { Image(painterResource(R.drawable.cross), contentDescription = null) },
            onClick = onClick,
        )
    }

    @Composable
    fun showCheckmark(
        onClick: Action,
    ) {
        Cross(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            color = CardColorType.WHITE,
            content = { Image(painterResource(R.drawable.check_mark), contentDescription = null) },
            onClick = onClick,
        )
    }

    @Composable
    fun showFooter() {
        val style = AppTypography.bodyLarge
        // bodyLarge is read once into style and passed both as the text style and into
        // TextSizeConfig, so the two use the same font size.
        ResizableText(
            text = uiState.question.footer,
            color = colorResource(R.color.pokpok_dark_grey),
            textAlign = TextAlign.Center,
            style = style,
            sizeConfig = TextSizeConfig(6, style.fontSize, 0L),
        )
    }
}
