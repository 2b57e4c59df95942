/*
 * Returns the brush's alpha for kind 0, otherwise the brush itself.
 */
package app.brush

class BrushSelector(
    private val brush: Brush,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> brush.getAlpha()
            else -> brush
        }
    }
}
