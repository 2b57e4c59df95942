package app.survey.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Stores the measured height of the laid-out element, converted to dp.
 */
internal fun updateColumnHeight(
    localDensity: Density,
    columnHeightDp: MutableState<Dp>,
    coordinates: LayoutCoordinates,
) {
    // The layout size is in pixels and is converted with the current density, so 312px at density
    // 2.0 gives 156dp.
    columnHeightDp.value = with(localDensity) { coordinates.size.height.toDp() }
}
