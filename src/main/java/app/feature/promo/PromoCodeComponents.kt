package app.feature.promo

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.input.InputFieldState
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * Decorative blobs behind the promo code screen, pinned to the top-start and bottom-end corners.
 */
@Composable
fun BoxScope.BackgroundLayer() {
    Image(
        painter = painterResource(R.drawable.blob_blue),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopStart).size(180.dp),
    )
    Image(
        painter = painterResource(R.drawable.blob_yellow_flipped),
        contentDescription = null,
        modifier = Modifier.align(Alignment.BottomEnd).size(180.dp),
    )
}

/**
 * Second decorative layer: a red blob at the bottom-start corner, drawn above [BackgroundLayer].
 */
@Composable
fun BoxScope.OverlayLayer() {
    Image(
        painter = painterResource(R.drawable.blob_red),
        contentDescription = null,
        modifier = Modifier.align(Alignment.BottomStart).size(120.dp),
    )
}

/**
 * Title and subtitle of the screen, with the error message below them when there is one. The
 * error text is moved sideways by [shake], so a rejected code makes it shake.
 */
@Composable
fun PromoHeader(
    modifier: Modifier,
    title: String,
    subtitle: String,
    errorMessage: String?,
    horizontalAlignment: Alignment.Horizontal,
    errorAlignment: Alignment,
    shake: Animatable<Float, AnimationVector1D>,
) {
    Column(modifier = modifier, horizontalAlignment = horizontalAlignment) {
        Text(text = title, color = colorResource(R.color.pokpok_blue), style = AppTypography.displayLarge)
        Spacer(Modifier.height(dimensionResource(R.dimen.onboarding_header_subtitle_spacing)))
        Text(text = subtitle, color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall)
        if (errorMessage != null) {
            Spacer(Modifier.height(8.dp))
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = errorAlignment) {
                Text(
                    text = errorMessage,
                    color = colorResource(R.color.warning_color),
                    style = AppTypography.titleSmall,
                    modifier = Modifier.offset(x = shake.value.dp),
                )
            }
        }
    }
}

/**
 * Full-width call-to-action button at the bottom of the screen.
 */
@Composable
fun BottomBar(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.onboarding_button_bottom_padding)),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.pokpok_blue)),
    ) {
        Text(text = text, color = colorResource(R.color.pokpok_white), style = AppTypography.buttonText)
    }
}

/**
 * Close button in the top-end corner of the screen.
 */
@Composable
fun BoxScope.BorderedTextButtonBar(onClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.ic_clear_blue),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(dimensionResource(R.dimen.close_button_padding))
            .clickable(onClick = onClick),
    )
}

/**
 * While [isLoading], covers the screen with a dim layer and a progress indicator that also swallows
 * taps; otherwise draws nothing.
 */
@Composable
fun BoxScope.ButtonNavigation(isLoading: Boolean) {
    if (isLoading) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(colorResource(R.color.black_10_alpha))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = colorResource(R.color.pokpok_blue))
        }
    }
}

/**
 * Bordered single input for the promo code. The hint shows while the text is empty; input longer
 * than [maxLength] characters is not passed on.
 */
@Composable
fun TextButtonBar(
    modifier: Modifier,
    value: InputFieldState,
    inputType: TextAlign,
    maxLength: Int,
    singleLine: Boolean,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
) {
    val borderColor = if (value.isError) R.color.warning_color else R.color.pokpok_blue
    BasicTextField(
        value = value.text,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier
            .border(2.dp, colorResource(borderColor), RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        textStyle = AppTypography.titleMedium.copy(textAlign = inputType, color = colorResource(R.color.pokpok_black)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) {
                if (value.text.isEmpty()) {
                    Text(
                        text = value.hint,
                        color = colorResource(R.color.pokpok_grey),
                        style = AppTypography.titleMedium,
                        textAlign = inputType,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                innerTextField()
            }
        },
    )
}

object AnimationHelper {
    /**
     * Feedback for a rejected code: a haptic tick on [view], then the header error shakes (twice
     * out and back) and settles at 0. Returns only when the shake has finished.
     */
    suspend fun awaitAnimation(animation: Animatable<Float, AnimationVector1D>, view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        animation.animateTo(
            targetValue = 8f,
            animationSpec = repeatable(2, tween(50, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        )
        animation.animateTo(0f, tween(50))
    }
}
