/*
 * Composables for the personalized onboarding questions: a centered blue headline title, and a
 * rounded progress bar that animates from one fraction to another over one second when the screen
 * appears.
 */
package app.personalized

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * Title of a personalized onboarding question.
 */
@Composable
fun ScreenTitle(title: String) {
    Text(
        text = title,
        color = colorResource(R.color.pokpok_blue),
        textAlign = TextAlign.Center,
        style = AppTypography.headlineLarge,
    )
}

/**
 * Progress through the personalized questions: the bar fills from [from] to [to] when the screen
 * appears (child age 0.1, family support 0.1 to 0.3, child name 0.3 to 0.55, activities 0.55 to
 * 0.8, learning 0.8 to 1).
 */
@Composable
fun OnboardingProgress(from: Float, to: Float) {
    // The remembered Animatable only takes from on the first composition, so a later change of
    // from is ignored.
    val progress = remember { Animatable(from) }
    // The effect is keyed on to, so a new target restarts it from the bar's current value. For
    // example, 0.55 to 0.8 continues from wherever the bar stands.
    LaunchedEffect(to) {
        progress.animateTo(to, tween(durationMillis = 1000))
    }
    // Passing progress as a lambda reads the animated value when the bar draws. Padding comes
    // before clip, so the 50 percent rounded ends apply to the 8.dp bar only.
    LinearProgressIndicator(
        progress = { progress.value },
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .height(8.dp)
            .clip(RoundedCornerShape(50)),
        color = colorResource(R.color.pokpok_blue),
        trackColor = colorResource(R.color.pokpok_light_grey),
    )
}
