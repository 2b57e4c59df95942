package app.screen

import dimension.Dimension

/**
 * A width and a height, each given as a [Dimension].
 */
data class PixelSize(
    val width: Dimension,
    val height: Dimension
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {

        /**
         * Both width and height are left Unspecified.
         */
        val DEFAULT = PixelSize(Unspecified, Unspecified)
    }
}
