/*
 * Supplies its Random by casting whatever the held b_2 returns from get().
 */
package Zf

import java.util.Random

class c_2 : a_2() {

    @JvmField
    val c = b_2(0)

    override fun e(): Random =
        c.get() as Random
}
