/*
 * Holds Compose pieces for the sign-in screens, plus Ktor response helpers, a bitmap byte-size
 * estimate and readers for navigation string arguments. AuthInputs stacks an email field and a
 * password field. It owns a remembered visibility flag that it passes to PasswordVisibilityIcon.
 * The icon flips the flag, and the password field reads it to choose masked or plain display.
 * BlobBackground and OptionButton stand alone and take only resources and caller state. The HTTP,
 * bitmap and argument helpers share no state and can be called in any order.
 */
package app.ui.auth

import android.graphics.Bitmap
import android.view.SoundEffectConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.resources.DrawableResIds
import app.ui.textfield.InputFieldState
import app.ui.components.TextInputField
import app.ui.theme2.AppTypography
import app.util.AppUtils
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.nio.charset.Charset

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AuthInputs(
    email: InputFieldState,
    password: InputFieldState,
    emailLabel: (String) -> Unit,
    passwordLabel: (String) -> Unit,
    emailIcon: @Composable () -> Unit,
    passwordIcon: @Composable () -> Unit,
) {
    Column {
        // The controller can be null, and then the Done action on the password field does nothing.
        val keyboardController = LocalSoftwareKeyboardController.current
        TextInputField(
            modifier = Modifier.width(280.dp),
            inputState = email,
            maxLength = 250,
            keyboardType = KeyboardType.Email,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions.Default,
            capitalization = KeyboardCapitalization.None,
            leadingIcon = emailIcon,
            onValueChange = emailLabel,
        )
        // Starts false, so the password opens masked. It survives recomposition while typing but
        // resets when AuthInputs leaves the composition.
        val isPasswordVisible = remember { mutableStateOf(false) }
        TextInputField(
            modifier = Modifier.width(280.dp),
            inputState = password,
            maxLength = 250,
            keyboardType = KeyboardType.Password,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            trailingIcon = { PasswordVisibilityIcon(isPasswordVisible) },
            leadingIcon = passwordIcon,
            onValueChange = passwordLabel,
        )
    }
}

@Composable
fun BoxScope.BlobBackground() {
    // Rotation and scale are read through .value here, so each animation step recomposes the image
    // with the new transform.
    val (rotation, scale) = AppUtils.rememberFloatingAnimations()
    val blobSize = AppUtils.blobSize().dp
    // The offset converts dp to pixels with roundToPx. For a blobSize of 200.dp at density 2, half
    // is 100.dp and the offset is (-200, 200) px.
    val blobPainter = painterResource(id = DrawableResIds.blob_blue)

    // Sized by blobSize and shifted left and down by half of it, so the blob is centred on the
    // bottom-start corner.
    Image(
        painter = blobPainter,
        contentDescription = null,
        modifier = Modifier
            .size(blobSize)
            .align(Alignment.BottomStart)
            .offset { IntOffset(-(blobSize / 2).roundToPx(), (blobSize / 2).roundToPx()) }
            .rotate(rotation.value)
            .scale(scale.value)
    )
}

@Composable
fun PasswordVisibilityIcon(isPasswordVisible: MutableState<Boolean>) {
    // Clipping before clickable keeps the press ripple inside the circle.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable { isPasswordVisible.value = !isPasswordVisible.value }
    ) {
        // This reads the same state object that AuthInputs uses for the visual transformation, so
        // one click swaps both the icon and the masking.
        val iconResId =
            if (isPasswordVisible.value) DrawableResIds.ic_eye_open else DrawableResIds.ic_eye_closed
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = "eye icon"
        )
    }
}

/**
 * Selection is not held here: the caller passes selected and changes it in onClick. The small
 * round marker and the text box are separately clickable, and each plays the click sound before
 * calling onClick.
 */
@Composable
fun OptionButton(text: String, selected: Boolean, onClick: () -> Unit) {
    val view = LocalView.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Round selection marker; filled when the option is selected
        Box(
            modifier = Modifier
                .size(14.dp)
                .clip(CircleShape)
                .border(1.5.dp, colorResource(id = ColorResIds.pokpok_black), CircleShape)
                .background(if (selected) colorResource(id = ColorResIds.pokpok_blue) else Color.Transparent)
                .clickable {
                    view.playSoundEffect(SoundEffectConstants.CLICK)
                    onClick()
                }
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = DimenResIds.onboarding_header_subtitle_spacing)))
        Box(
            modifier = Modifier
                .heightIn(min = 32.dp)
                .clickable {
                    view.playSoundEffect(SoundEffectConstants.CLICK)
                    onClick()
                },
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = text,
                modifier = Modifier,
                color = colorResource(id = ColorResIds.pokpok_black),
                style = AppTypography.titleSmall
            )
        }
    }
}

/**
 * Uses the charset from the response's Content-Type when present, else fallbackCharset. For
 * example, "text/plain; charset=UTF-8" decodes as UTF-8, and a header with no charset uses the
 * fallback. The whole body is taken as one ByteReadPacket and decoded in a single call.
 */
suspend fun HttpResponse.decodeBodyText(fallbackCharset: Charset): String {
    val decoder = (charset() ?: fallbackCharset).newDecoder()
    val input = call.bodyNullable(typeInfo<ByteReadPacket>()) as ByteReadPacket
    return decoder.decode(input)
}

fun HttpResponse.completeJob() {
    // The context must contain a Job that is a CompletableJob; otherwise the `!!` or the cast
    // throws.
    val job = coroutineContext[Job]!! as CompletableJob
    job.complete()
}

fun bitmapByteSize(bitmap: Bitmap): Int {
    // Throws IllegalStateException for a recycled bitmap, with its size and config in the message.
    check(!bitmap.isRecycled) {
        "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
    }
    // The allocation count is preferred. The estimate below is used only if reading it throws.
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        // Estimate from the pixel count and the bytes each pixel takes in its config
        val width = bitmap.width
        val pixels = bitmap.height * width
        val config = bitmap.config
        // For example, a 100 x 50 RGB_565 bitmap has 5000 pixels at 2 bytes each, so 10000 bytes.
        // ARGB_8888 and unlisted configs count 4 bytes.
        val bytesPerPixel = when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        bytesPerPixel * pixels
    }
}

/**
 * Returns null when entry or its arguments are null.
 */
fun readStringArgument(argument: ArgumentKey, entry: NavBackStackEntry?): String? =
    entry?.arguments?.getString(argument.key)

/**
 * Names of the string arguments that the navigation graphs pass to the screens.
 */
enum class ArgumentKey(val key: String) {
    // Each key is the Bundle name used for lookup, so changing one breaks reading arguments stored
    // under the old name.
    StepId("stepId"),
    RegisterContext("registerContext"),
    LoginContext("loginContext"),
    PaywallConfig("paywallConfig"),
}

/**
 * Argument readers for the screens reached through the navigation graphs.
 */
object AuthComponents {
    /**
     * The fragment's string argument [argument], or null when it has none.
     */
    @JvmStatic
    fun readString(argument: ArgumentKey, fragment: Fragment): String? =
        fragment.arguments?.getString(argument.key)
}

/**
 * readRemaining suspends until the channel is closed for reading, then readBytes copies everything
 * received into one array.
 */
suspend fun ByteReadChannel.readAllBytes(): ByteArray = readRemaining().readBytes()
