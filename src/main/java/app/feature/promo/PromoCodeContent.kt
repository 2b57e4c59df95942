/*
 * Renders the promo-code screen with Compose from one ScreenPromoCodeUiState and hands user
 * actions to PromoCodeCallbacks. Content stacks the background and overlay layers, then a padded
 * column whose scrolling part holds the header and input field above a call-to-action bar, then a
 * close bar and ButtonNavigation fed with isLoading. One remembered Animatable is shared by the
 * header and HandleNavigationSuspend, which awaits it before consuming an APPLIED event. Pointer
 * input on the outer box runs ObserveLoadingSuspend with the current focus manager.
 */
package app.feature.promo

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.childname.KeyboardActionHandler as KeyboardActionLambda
import app.util.AppUtils
import com.zenladex.pokpok.android.R

/**
 * uiState is a val, so each instance renders one state, and both Content and InputField read it
 * directly.
 */
class PromoCodeContent(
    val uiState: ScreenPromoCodeUiState,
) : AppUtils() {

    @Composable
    fun Content(callbacks: PromoCodeCallbacks) {
        val focusManager = LocalFocusManager.current
        // Starts at 0f and survives recomposition, so the header and HandleNavigationSuspend work
        // on one animation value across recompositions.
        val animationState = remember { Animatable(0f) }
        val view = LocalView.current
        // stateEvent from this state keys the LaunchedEffect below, so a changed event cancels the
        // running HandleNavigationSuspend and starts a new one.
        val state = uiState
        // Plays the state event's animation again whenever the event changes
        LaunchedEffect(state.stateEvent, HandleNavigationSuspend(this, animationState, view, callbacks))
        val backgroundColor = colorResource(R.color.pokpok_white)
        Box(
            modifier = Modifier
                .background(backgroundColor, RectangleShape)
                .pointerInput(Unit, ObserveLoadingSuspend(focusManager)),
            contentAlignment = Alignment.Center,
        ) {
            BackgroundLayer()
            OverlayLayer()
            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.screen_default_horizontal_padding),
                ),
            ) {
                val staticText = state.staticText
                // weight(1f) gives this scrolling column the height left after the outer column
                // measures the spacer and BottomBar, which keeps the bar below the scrolled
                // content.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                ) {
                    PromoHeader(
                        Modifier.fillMaxWidth(1f),
                        staticText.headerTitle,
                        staticText.headerSubtitle,
                        state.errorMessage,
                        Alignment.Start,
                        Alignment.Center,
                        animationState,
                    )
                    Spacer(Modifier.weight(0.1f))
                    Spacer(Modifier.height(8.dp))
                    InputField(callbacks)
                    Spacer(Modifier.weight(0.2f))
                }
                Spacer(Modifier.height(8.dp))
                BottomBar(text = staticText.ctaText, onClick = callbacks.onCtaClicked)
            }
            // These are placed after the column, so the close bar and ButtonNavigation are drawn
            // over it inside the Box.
            BorderedTextButtonBar(onClick = callbacks.onCloseClicked)
            ButtonNavigation(state.isLoading)
        }
    }

    /**
     * Shows the promo-code entry through TextButtonBar at half width, centred, on a single line,
     * with maxLength 50. It displays promoCodeInputText and reports each edit to
     * onPromoCodeTextChanged.
     */
    @Composable
    fun InputField(callbacks: PromoCodeCallbacks) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val modifier = Modifier.fillMaxWidth(0.5f)
        val value = uiState.promoCodeInputText
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        // Remembered per keyboard controller, so the Done handler is built again only when the
        // controller changes; 1 is passed as KeyboardActionLambda's second argument.
        val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController) {
            KeyboardActionLambda(keyboardController, 1)
        }
        val keyboardActions = KeyboardActions(onDone = onDone)
        TextButtonBar(
            modifier = modifier,
            value = value,
            inputType = TextAlign.Center,
            maxLength = 50,
            singleLine = true,
            maxLines = 1,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = callbacks.onPromoCodeTextChanged,
        )
    }
}
