/*
 * Immutable Brush holding a value and an alpha; its duration always comes from the shared constant
 * r_2.f.
 */
package app.brush

import e0.F_2
import e0.m_2
import e0.r_2

data class BrushStyle(private val value: F_2,
                      private val alpha: Float
) : Brush {
    override fun getValue(): m_2 = value
    override fun getDuration(): Long = r_2.f
    override fun getAlpha(): Float = alpha
}
