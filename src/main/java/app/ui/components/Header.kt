package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import app.ui2.UiHelpers
import com.zenladex.pokpok.android.R

/**
 * Screen header: [title] over [subtitle]; while [errorMessage] is set it replaces the subtitle in
 * red, and [shake] (if given) shakes it.
 */
@Composable
fun OnboardingHeader(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    shake: Animatable<Float, AnimationVector1D>? = null,
) {
    val shakeAnimation = shake ?: remember { Animatable(0f) }
    UiHelpers.ShakingTitle(modifier, title, subtitle, errorMessage, alignment, Alignment.Center, shakeAnimation)
}

/**
 * While [isLoading], a dimmed full-size layer with a progress indicator covers the screen and
 * takes its touches.
 */
@Composable
fun LoadingOverlay(isLoading: Boolean) {
    if (!isLoading) return
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.pokpok_black).copy(alpha = 0.3f))
            .pointerInput(Unit) { detectTapGestures {} },
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = colorResource(R.color.pokpok_blue))
    }
}
