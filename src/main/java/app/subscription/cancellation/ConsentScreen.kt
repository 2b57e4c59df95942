/*
 * Renders the cancellation-reason screen from one CancellationReasonUiState and routes every user
 * action to CancellationCallbacks. renderContent lays out a scrollable, cross-fading list of
 * options above a row with the CTA and the skip-ahead text, and puts a close button over the whole
 * area. The options are drawn by AnimatedOptionsContent, which reads this screen's uiState and
 * calls back into renderHeaderIcon for the free-text input when OTHER is selected.
 */
package app.subscription.cancellation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.CloseButton
import app.ui.components.PrimaryButton
import app.ui.components.ResizableText
import app.ui.components.TextInputField as InputTextField
import app.ui.components.TextSizeConfig
import app.ui.theme2.AppTypography
import app.util.AppUtils
import com.zenladex.pokpok.android.R
import uikit.isLargeScreen as isTablet

/**
 * Screen asking for the reason of a cancellation: a list of options, a free-text
 * input for the "other" option, a CTA button, a skip-ahead text and a close button.
 */
internal class ConsentScreen(
    val uiState: CancellationReasonUiState,
) : AppUtils() {

    @Composable
    fun renderContent(
        cancellationCallbacks: CancellationCallbacks,
    ) {
        // The white Box holds both the content column and the close button. The button is its
        // later child, so it is drawn on top of the column.
        Box(
            modifier = Modifier.background(colorResource(R.color.pokpok_white), RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 32.dp)
                    .padding(horizontal = dimensionResource(R.dimen.zalviza_area_horizontal_padding)),
            ) {
                // Large screens get an extra 80dp of top space before the options.
                if (isTablet()) {
                    Spacer(Modifier.height(80.dp))
                }
                // Weight 1f makes this column fill the height left over. The AnimatedContent's own
                // weight then gives the options whatever the button row leaves, and the options
                // scroll when they overflow.
                Column(Modifier.fillMaxWidth().weight(1f)) {
                    // Keyed on the options list, so a new list cross-fades in. A change to the
                    // selection alone keeps the same target and recomposes in place.
                    AnimatedContent(
                        targetState = uiState.options,
                        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "",
                    ) { options ->
                        AnimatedOptionsContent(this@ConsentScreen, cancellationCallbacks)(this, options)
                    }
                    Spacer(Modifier.height(16.dp))
                    // The flexible spacer and the skip-ahead Box both have weight 1f, so they
                    // split the free width equally. The CTA plus the 16dp gap sit centred, which
                    // puts the button 8dp left of the row's middle.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Spacer(Modifier.weight(1f))
                        val staticText = uiState.staticText
                        // Disabled until a reason is picked. The click object is remembered per
                        // callbacks instance, and mode 0 calls onCtaPressed.
                        PrimaryButton(
                            text = staticText.ctaText,
                            enabled = uiState.selectedOptionId != null,
                            onClick = remember(cancellationCallbacks) {
                                CallbackInvokerLambda(cancellationCallbacks, 0)
                            },
                        )
                        Spacer(Modifier.width(16.dp))
                        Box(
                            modifier = Modifier.height(40.dp).weight(1f),
                            contentAlignment = Alignment.CenterEnd,
                        ) {
                            val skipAheadColor = colorResource(R.color.pokpok_grey)
                            val skipAheadStyle = AppTypography.bodySmall
                            // Capped at 160dp wide and two lines. Clicks go through a
                            // ThrottledClick built from the callbacks and 0.
                            ResizableText(
                                text = staticText.skipAheadText,
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .widthIn(max = 160.dp)
                                    .clickable(
                                        enabled = true,
                                        onClick = ThrottledClick(cancellationCallbacks, 0)::invoke,
                                    ),
                                color = skipAheadColor,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                style = skipAheadStyle,
                                sizeConfig = TextSizeConfig(6, skipAheadStyle.fontSize, 0L),
                            )
                        }
                    }
                }
            }
            // Mode 1 makes the remembered lambda call onCloseClicked.
            CloseButton(
                onClick = remember(cancellationCallbacks) {
                    CallbackInvokerLambda(cancellationCallbacks, 1)
                },
            )
        }
    }

    /**
     * Draws the free-text field for the OTHER reason. AnimatedOptionsContent calls it while that
     * reason is selected.
     */
    @Composable
    fun renderHeaderIcon(
        cancellationCallbacks: CancellationCallbacks,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The controller can be null when no soft keyboard is available, hence the safe call. Done
        // only hides the keyboard, and the action is rebuilt only when the controller changes.
        val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController) {
            { keyboardController?.hide() }
        }
        // At least 80dp tall with no line cap. The text comes from uiState, and each change is
        // passed straight to onOtherTextInputChanged.
        InputTextField(
            modifier = Modifier.heightIn(min = 80.dp),
            inputState = uiState.otherInputText,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = onDone),
            maxLength = 50,
            maxLines = Int.MAX_VALUE,
            onValueChange = cancellationCallbacks.onOtherTextInputChanged,
        )
    }
}
