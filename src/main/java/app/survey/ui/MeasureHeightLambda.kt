package app.survey.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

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

/**
 * onSizeChanged callback of the pressable cards and chips: stores the measured height, in dp, in
 * [height]. [kind] tells which card built it; every kind acts the same.
 */
class MeasureHeightLambda(
    private val density: Density,
    private val height: MutableState<Dp>,
    private val kind: Int,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        height.value = with(density) { size.height.toDp() }
    }
}
