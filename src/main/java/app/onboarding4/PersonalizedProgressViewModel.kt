/*
 * Draws an onboarding progress scene: a rocket that drifts in a loop while loading runs and flies
 * off once loading finishes, above a text that animates between two strings. The screen state
 * comes in through the constructor, and each recomposition derives what is shown from its three
 * fields. LaunchedEffects keyed on isLoadingDone drive two Animatable offsets, one per axis, and
 * the rocket's offset modifier reads their current values.
 */
package app.onboarding4

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.overlay.ScreenOverlay
import app.background.ScreenBackground
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.resources.DrawableResIds
import app.ui.theme2.AppTypography
import app.ui.isSmallScreen
import app.util.AppUtils

class PersonalizedProgressViewModel(
    private val uiState: ScreenPersonalizedProgressAnimationUiState,
) : AppUtils() {
    @Composable
    fun PersonalizedProgressContent(callbacks: Callbacks) {
        // Box draws its children in declaration order, so the background goes at the bottom, the
        // overlay above it, and the padded column with the rocket and text on top.
        Box(
            modifier = Modifier.background(color = colorResource(ColorResIds.pokpok_white)),
            contentAlignment = Alignment.Center,
        ) {
            ScreenBackground()
            ScreenOverlay()
            Column(
                modifier =
                    Modifier.padding(
                        horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This is the column's only child, so weight(1f) gives it the column's full
                // height, which the rocket (70%) and the text (30%) then split.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                ) {
                    // Remembered without a key, so the initial value only matters on the first
                    // composition. The assignment below overwrites it on every recomposition, and
                    // a changed string is what starts the AnimatedContent transition.
                    val animationText = remember { mutableStateOf(uiState.animationText) }
                    // Only the y component is read for the rocket. It starts at 20, the same point
                    // it settles back to when loading finishes. The horizontal Animatable below
                    // works the same way, but only its x is read, starting at 0.
                    val verticalOffset = remember { Animatable(Offset(0f, 20f), Offset.VectorConverter) }
                    val horizontalOffset = remember { Animatable(Offset(0f, 0f), Offset.VectorConverter) }
                    animationText.value =
                        if (!uiState.isLoadingDone) uiState.animationText else uiState.loadingDoneText

                    // The LaunchedEffect will run everytime uiState.isLoadingDone changes
                    LaunchedEffect(uiState.isLoadingDone) {
                        // Floats the rocket until loading is done, then moves it off screen
                        if (uiState.isLoadingDone) {
                            // A key change cancels the looping coroutine, and animateTo then
                            // starts from wherever the loop left y. It eases y back to 20 over 2
                            // s, then sends it to -500, which moves the rocket 500 dp upward in 1
                            // s.
                            verticalOffset.animateTo(
                                Offset(0f, 20f),
                                animationSpec = tween(2000),
                            )
                            verticalOffset.animateTo(
                                Offset(500f, -500f),
                                animationSpec = tween(1000),
                            )
                        } else {
                            // Loops until a key change or leaving composition cancels the effect.
                            // y runs linearly to -20 in 3 s and then to 40 in 3 s, a 6 s bob
                            // between -20 and 40 dp.
                            while (true) {
                                verticalOffset.animateTo(
                                    Offset(40f, -20f),
                                    animationSpec = tween(3000, easing = LinearEasing),
                                )
                                verticalOffset.animateTo(
                                    Offset(0f, 40f),
                                    animationSpec = tween(3000, easing = LinearEasing),
                                )
                            }
                        }
                    }
                    LaunchedEffect(uiState.isLoadingDone) {
                        if (uiState.isLoadingDone) {
                            // Runs alongside the vertical effect: x returns to 0 in 2 s and then
                            // moves 500 dp right in 1 s, so the rocket leaves up and to the right.
                            horizontalOffset.animateTo(
                                Offset(0f, 20f),
                                animationSpec = tween(2000),
                            )
                            horizontalOffset.animateTo(
                                Offset(500f, -500f),
                                animationSpec = tween(1000),
                            )
                        } else {
                            // x swings from 0 to 40 and back in 2 s legs, a 4 s cycle. Set against
                            // the 6 s vertical cycle, the combined path only repeats every 12 s.
                            while (true) {
                                horizontalOffset.animateTo(
                                    Offset(40f, -20f),
                                    animationSpec = tween(2000, easing = LinearEasing),
                                )
                                horizontalOffset.animateTo(
                                    Offset(0f, 20f),
                                    animationSpec = tween(2000, easing = LinearEasing),
                                )
                            }
                        }
                    }
                    // Reading both animated values here recomposes this box on every animation
                    // frame, and the raw floats are used directly as dp.
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.TopCenter)
                                .fillMaxWidth()
                                .fillMaxHeight(0.7f)
                                .offset(
                                    x = horizontalOffset.value.x.dp,
                                    y = verticalOffset.value.y.dp,
                                ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Drawn at 75% on small screens. The scale modifier only changes the drawn
                        // size, not the layout space the image takes.
                        Image(
                            painter = painterResource(DrawableResIds.screen_personalized_progress_animation_rocket),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .align(Alignment.TopCenter)
                                    .fillMaxSize()
                                    .scale(if (isSmallScreen()) 0.75f else 1f),
                        )
                    }
                    // Keyed on the string itself, so the switch to loadingDoneText runs the
                    // default transition, while an identical string causes none.
                    AnimatedContent(
                        targetState = animationText.value,
                        modifier =
                            Modifier
                                .padding(bottom = 12.dp)
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .fillMaxHeight(0.3f),
                        label = "",
                    ) { text ->
                        Box(
                            modifier = Modifier.align(Alignment.BottomCenter).fillMaxSize(),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            // Limited to two lines inside 80 dp of side padding, so longer strings
                            // are cut off.
                            Text(
                                text = text,
                                modifier = Modifier.padding(horizontal = 80.dp).padding(bottom = 24.dp),
                                color = colorResource(ColorResIds.pokpok_blue),
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                style = AppTypography.titleLarge,
                            )
                        }
                    }
                }
            }
        }
    }
}
