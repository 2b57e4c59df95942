package app.session

import u.c_2

class ShakeOffsetProvider(
    private val shake: c_2,
    private val kind: Int,
) : (O0.b_2) -> O0.i {
    // Every kind computes the same horizontal offset from the current shake value.
    override fun invoke(p1: O0.b_2): O0.i {
        // Only x follows the shake value; the y component is always 0.
        val offset = m0.c_2.a(Yf.a_2.U((shake.d() as Number).toFloat()), 0)
        return O0.i(offset)
    }
}
