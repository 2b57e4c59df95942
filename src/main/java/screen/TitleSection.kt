package screen

import androidx.compose.runtime.Composable
import app.personalized.ScreenTitle

/**
 * Title of a personalized onboarding question (ScreenTitle).
 */
@Composable
fun TitleSection(title: String) = ScreenTitle(title)
