package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * The theme colour with resource id [id] (R.color.*).
 */
@Composable
fun themeColor(id: Int): Color = colorResource(id)
