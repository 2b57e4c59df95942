package app.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.logging.LogTags
import app.paywall.ui.ChipContent
import app.session.AnimatedTextContent
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared screen components that the screens and their Java lambdas reach by this name.
 */
object UiHelpers {

    /**
     * Screen header: [title] over [subtitle]. While [caption] (an error message) is set it takes
     * the subtitle's place in red, and [shake] moves that line sideways.
     */
    @JvmStatic
    @Composable
    fun ShakingTitle(
        modifier: Modifier,
        title: String,
        subtitle: String,
        caption: String?,
        arrangement: Alignment.Horizontal?,
        colors: Alignment?,
        shake: Animatable<Float, AnimationVector1D>,
    ) {
        Column(modifier = modifier, horizontalAlignment = arrangement ?: Alignment.CenterHorizontally) {
            Text(
                text = title,
                color = colorResource(R.color.pokpok_black),
                textAlign = TextAlign.Center,
                style = AppTypography.headlineLarge,
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.onboarding_header_subtitle_spacing)))
            val textColor = animateColorAsState(
                if (caption != null) colorResource(R.color.pokpok_red) else colorResource(R.color.pokpok_dark_grey),
                label = "captionColor",
            )
            AnimatedContent(targetState = caption ?: subtitle, label = "caption") { text ->
                AnimatedTextContent(colors, shake, textColor)(this, text)
            }
        }
    }

    /**
     * Option button: a chip with [text] that shows [selected] and sinks while pressed. With
     * [allowMultiline] the text may take two lines and shrink to fit.
     */
    @JvmStatic
    @Composable
    fun BorderedTextButton(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        selected: Boolean,
        allowMultiline: Boolean = true,
        onClick: () -> Unit,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val expanded = remember { mutableStateOf(false) }
        expanded.value = isPressed
        val background = animateColorAsState(
            if (selected) colorResource(R.color.pokpok_blue) else colorResource(R.color.pokpok_white),
            label = "chipBackground",
        )
        val textColor = animateColorAsState(
            if (selected) colorResource(R.color.pokpok_white) else colorResource(R.color.pokpok_black),
            label = "chipText",
        )
        val edge = if (selected) colorResource(R.color.pokpok_dark_blue) else colorResource(R.color.pokpok_light_grey)
        ChipContent(
            modifier, edge, enabled, interactionSource, selected, expanded, onClick, LocalView.current,
            background, text, textColor, if (allowMultiline) 0 else 1,
        )()
    }

    /**
     * The flow's current value as Compose state.
     */
    @JvmStatic
    @Composable
    fun <T> rememberCollectedState(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /** Log tag of [owner]: its class's simple name, as [LogTags.tagOf] gives it. */
    @JvmStatic
    fun tagOf(owner: Any): String = LogTags.tagOf(owner)

    /** Same as [tagOf]. */
    @JvmStatic
    fun getShortClassName(owner: Any): String = LogTags.tagOf(owner)
}
