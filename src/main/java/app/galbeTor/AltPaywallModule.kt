/*
 * Builds a module object whose configuration gets an entry that creates AltPromoCodeValidator with
 * its no-argument constructor.
 */
package app.galbeTor

import Sg.b_2
import Sg.c_2
import app.promo3.AltPromoCodeValidator
import helpers.s_2

internal object AltPaywallModule {
    val module: Wg.a_2 =
        Wg.a_2(false).also { config ->
            s_2.u(b_2(Zg.a_2.c, AltPromoCodeValidator::class, { AltPromoCodeValidator() }, c_2.Factory), config)
        }
}
