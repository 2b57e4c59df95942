/*
 * A Compose Density that sends sp-to-dp and dp-to-sp conversions through converter instead of
 * using fontScale.
 */
package app.density

import P0.a_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: a_2
) : Density {
    override fun TextUnit.toDp(): Dp {
        // Em and Unspecified units throw IllegalStateException here.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.b(value))
    }

    override fun Dp.toSp(): TextUnit =
        TextUnit(converter.a(value), TextUnitType.Sp)
}
