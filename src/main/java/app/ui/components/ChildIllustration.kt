package app.ui.components

import androidx.compose.runtime.Composable
import app.personalized.OnboardingProgress

/**
 * Progress through the personalized questions, filling from [from] to [to] (OnboardingProgress).
 */
@Composable
fun ChildIllustration(from: Float, to: Float) = OnboardingProgress(from, to)
