package app.setup

import Sg.b_2
import Sg.c_2
import app.promo4.PromoCodeValidator
import helpers.s_2

/**
 * Registers PromoCodeValidator in a new module config built with false.
 */
internal object PaywallModule {
    /**
     * Binds PromoCodeValidator through a constructor lambda, using the Factory kind.
     */
    val module: Wg.a_2 =
        Wg.a_2(false).also { config ->
            s_2.u(b_2(Zg.a_2.c, PromoCodeValidator::class, { PromoCodeValidator() }, c_2.Factory), config)
        }
}
