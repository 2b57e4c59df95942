package app.paywall.ui

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.session.HapticClickAction
import app.survey.ui.MeasureHeightLambda
import app.ui.components.ResizableText
import app.ui.components.TextSizeConfig
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R
import ui.modifier.coloredShadow

/**
 * Draws one chip in one of two layouts, chosen by variant. Both layouts stack the same two layers:
 * a shadowed, bordered backdrop, then the chip with its text. expandedState, borderColorState and
 * textColorState are read on every invoke, so changes to them show up on the next pass.
 */
class ChipContent(
    @JvmField val modifier: Modifier,
    val color: Color,
    @JvmField val selected: Boolean,
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val checked: Boolean,
    @JvmField val expandedState: MutableState<Boolean>,
    @JvmField val onClick: () -> Unit,
    @JvmField val view: View,
    @JvmField val borderColorState: State<Color>,
    @JvmField val label: String,
    @JvmField val textColorState: State<Color>,
    // 0 adds a minimum height and padding around the chip and uses the two-line title text
    @JvmField val variant: Int,
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                val density = LocalDensity.current
                // The measured height is kept across passes, so the press offset uses the last
                // measured height.
                val contentHeight = remember { mutableStateOf(0.dp) }
                // MeasureHeightLambda captures density. It is rebuilt whenever density changes,
                // so the callback never keeps an old density.
                val onSizeChanged = remember(density) { MeasureHeightLambda(density, contentHeight, 2) }
                // Only variant 0 sets a minimum height of 55 and padding of 8. The size callback is
                // attached after both, on the padded chain.
                val padding = 8.dp
                val measuredModifier = this.modifier
                    .heightIn(min = 55.dp)
                    .padding(padding)
                    .onSizeChanged(onSizeChanged)
                val alignment = Alignment.Center
                Box(modifier = measuredModifier, contentAlignment = alignment) {
                    // While expanded, the chip moves down by a sixteenth of the measured height
                    val pressOffset = contentHeight.value * 0.0625f
                    val expanded = this@ChipContent.expandedState
                    val topInset = if (expanded.value) pressOffset else 0.dp
                    // topInset and bottomInset always add up to pressOffset, so the chip's total
                    // height stays the same and only its position moves. With a measured height of
                    // 48: collapsed gives top 0 and bottom 3, expanded gives top 3 and bottom 0.
                    val bottomInset = if (expanded.value) 0.dp else pressOffset
                    val borderWidth = 20.dp
                    // Border gradient: transparent above the middle, opaque below it, fading out at the end unless selected
                    val baseColor = this@ChipContent.color
                    val isSelected = selected
                    // When selected, the lower half is the base color at full alpha from 0.5 to
                    // 1.0. Otherwise it fades from full alpha at 0.5 to none at 1.0. The stops at
                    // 0.49 and 0.5 give an almost hard edge at the middle.
                    val lastAlphaValue = if (isSelected) 1.0f else 0.0f
                    val borderBrush = Brush.verticalGradient(
                        0.0f to baseColor.copy(alpha = 0.0f),
                        0.49f to baseColor.copy(alpha = 0.0f),
                        0.5f to baseColor.copy(alpha = 1.0f),
                        1.0f to baseColor.copy(alpha = lastAlphaValue),
                    )
                    // The last argument is 3 here and 4 in the other variant. Both wrap the same
                    // onClick and view.
                    val clickAction = HapticClickAction(onClick, view, 3)
                    val clickableModifier = Modifier
                        .clickable(
                            interactionSource = this@ChipContent.interactionSource,
                            indication = null,
                            enabled = isSelected,
                            onClick = clickAction,
                        )
                        .fillMaxHeight()
                        .padding(top = topInset)
                    val isChecked = this@ChipContent.checked
                    // Shadow scale factors. Unchecked: 1.005 x 1.0 when expanded, 1.05 x 1.05 when
                    // collapsed. Checked: 0 x 0 when expanded, 1.02 x 1.02 when collapsed.
                    val shadowScaleX = if (!isChecked) (if (expanded.value) 1.005f else 1.05f)
                            else (if (expanded.value) 0.0f else 1.02f)
                    val shadowScaleY = if (!isChecked) (if (expanded.value) 1.0f else 1.05f)
                            else (if (expanded.value) 0.0f else 1.02f)
                    val shadowRadius = 5.dp
                    val shape = CircleShape
                    // The shadow uses the black color resource at 10% alpha.
                    val shadowBaseColor = colorResource(R.color.pokpok_black)
                    val shadowModifier = clickableModifier.coloredShadow(shape, shadowBaseColor.copy(alpha = 0.1f), shadowRadius, shadowScaleX, shadowScaleY)
                    val backgroundState = this@ChipContent.borderColorState
                    // This layer is emitted before the chip, so the chip is composed after it
                    // inside the same outer box. It is filled with borderColorState and carries the
                    // 20-wide gradient border.
                    Box(modifier = shadowModifier.background(backgroundState.value, shape).border(borderWidth, borderBrush, shape))
                    // The same topInset and bottomInset drive this inner chip and the clickable
                    // layer above, so the two layers move together.
                    val chipModifier = Modifier
                        .fillMaxSize()
                        .padding(top = topInset)
                        .padding(horizontal = topInset)
                        .padding(bottom = bottomInset)
                        .background(backgroundState.value, shape)
                        // The chip face takes the click too (same source and action as the layer
                        // beneath), so the label's own node is clickable.
                        .clickable(interactionSource = this@ChipContent.interactionSource, indication = null, enabled = isSelected, onClick = clickAction)
                        .fillMaxWidth()
                    Box(modifier = chipModifier, contentAlignment = alignment) {
                        // In variant 0 the text block gets the same padding value of 8 and fills
                        // the chip's width.
                        val textModifier = Modifier.padding(horizontal = padding).fillMaxHeight()
                        Box(modifier = textModifier, contentAlignment = alignment) {
                            val titleStyle = AppTypography.titleSmall
                            val textSizing = TextSizeConfig(6, titleStyle.fontSize, 0L)
                            val textColor = textColorState.value
                            // Variant 0 draws the label in two lines at most, shrunk by textSizing
                            // to fit, in textColorState's color.
                            ResizableText(
                                label,
                                color = textColor,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 2,
                                style = titleStyle,
                                sizeConfig = textSizing,
                            )
                        }
                    }
                }
            }
            else -> {
                val density = LocalDensity.current
                val contentHeight = remember { mutableStateOf(0.dp) }
                // Same callback as variant 0, with 3 in place of 2.
                val onSizeChanged = remember(density) { MeasureHeightLambda(density, contentHeight, 3) }
                // Here the size callback is attached straight to this.modifier, with no minimum
                // height or padding, so pressOffset comes from the caller's size alone.
                val measuredModifier = this.modifier.onSizeChanged(onSizeChanged)
                val alignment = Alignment.Center
                Box(modifier = measuredModifier, contentAlignment = alignment) {
                    // While expanded, the chip moves down by a sixteenth of the measured height
                    val pressOffset = contentHeight.value * 0.0625f
                    val expanded = this@ChipContent.expandedState
                    val topInset = if (expanded.value) pressOffset else 0.dp
                    val bottomInset = if (expanded.value) 0.dp else pressOffset
                    val borderWidth = 20.dp
                    // Border gradient: transparent above the middle, opaque below it, fading out at the end unless selected
                    val baseColor = this@ChipContent.color
                    val isSelected = selected
                    val lastAlphaValue = if (isSelected) 1.0f else 0.0f
                    val borderBrush = Brush.verticalGradient(
                        0.0f to baseColor.copy(alpha = 0.0f),
                        0.49f to baseColor.copy(alpha = 0.0f),
                        0.5f to baseColor.copy(alpha = 1.0f),
                        1.0f to baseColor.copy(alpha = lastAlphaValue),
                    )
                    // Same click wrapper as variant 0, with 4 in place of 3.
                    val clickAction = HapticClickAction(onClick, view, 4)
                    val clickableModifier = Modifier
                        .clickable(
                            interactionSource = this@ChipContent.interactionSource,
                            indication = null,
                            enabled = isSelected,
                            onClick = clickAction,
                        )
                        .fillMaxHeight()
                        .padding(top = topInset)
                    val isChecked = this@ChipContent.checked
                    val shadowScaleX = if (!isChecked) (if (expanded.value) 1.005f else 1.05f)
                            else (if (expanded.value) 0.0f else 1.02f)
                    val shadowScaleY = if (!isChecked) (if (expanded.value) 1.0f else 1.05f)
                            else (if (expanded.value) 0.0f else 1.02f)
                    val shadowRadius = 5.dp
                    val shape = CircleShape
                    val shadowBaseColor = colorResource(R.color.pokpok_black)
                    val shadowModifier = clickableModifier.coloredShadow(shape, shadowBaseColor.copy(alpha = 0.1f), shadowRadius, shadowScaleX, shadowScaleY)
                    val backgroundState = this@ChipContent.borderColorState
                    Box(modifier = shadowModifier.background(backgroundState.value, shape).border(borderWidth, borderBrush, shape))
                    val chipModifier = Modifier
                        .fillMaxSize()
                        .padding(top = topInset)
                        .padding(horizontal = topInset)
                        .padding(bottom = bottomInset)
                        .background(backgroundState.value, shape)
                        // The chip face takes the click too (same source and action as the layer
                        // beneath), so the label's own node is clickable.
                        .clickable(interactionSource = this@ChipContent.interactionSource, indication = null, enabled = isSelected, onClick = clickAction)
                        .fillMaxWidth()
                    Box(modifier = chipModifier, contentAlignment = alignment) {
                        // This variant offsets the text down by 1 instead of padding it by 8.
                        val textModifier = Modifier.padding(top = 1.dp).fillMaxHeight()
                        Box(modifier = textModifier, contentAlignment = alignment) {
                            val labelStyle = AppTypography.labelLarge
                            val textColor = textColorState.value
                            // This variant draws the label as plain text in labelStyle, with no
                            // sizing.
                            Text(label, color = textColor, style = labelStyle)
                        }
                    }
                }
            }
        }
    }
}
