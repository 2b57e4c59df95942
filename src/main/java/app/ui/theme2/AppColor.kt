package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * The app colour with resource id [id] (R.color.*).
 */
@Composable
fun getAppColor(id: Int): Color = colorResource(id)
