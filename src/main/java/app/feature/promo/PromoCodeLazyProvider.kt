/*
 * Factory lambda chosen by kind: 0 returns the ConfirmationDialog from the fragment's Koin scope
 * with no qualifier or parameters, and any other kind returns the fragment itself.
 */
package app.feature.promo

import com.zenladex.feature.onboarding.screen_promo_codes.ScreenPromoCodeFragment
import logout.ConfirmationDialog
import org.koin.android.ext.android.getKoinScope

class PromoCodeLazyProvider(
    private val fragment: ScreenPromoCodeFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.getKoinScope().get<ConfirmationDialog>(null, null)
            else -> fragment
        }
    }
}
