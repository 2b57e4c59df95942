/*
 * Lazy initializer that resolves a paywall service from the fragment's Koin scope, chosen by
 * serviceKind.
 */
package app.paywall

import app.coroutines2.PurchaseProcessor
import app.ui.dialog2.TermsDialog
import org.koin.android.ext.android.getKoinScope

/**
 * 프래그먼트의 의존성 스코프에서 서비스를 가져오는 지연 초기화 블록입니다.
 */
class PaywallServiceLazyProvider(
    val fragment: PaywallFragment,
    val serviceKind: Int
) : () -> Any {
    /**
     * Kind 0 gives PurchaseProcessor; any other value gives TermsDialog.
     */
    override fun invoke(): Any = when (serviceKind) {
        0 -> fragment.getKoinScope().get<PurchaseProcessor>()
        else -> fragment.getKoinScope().get<TermsDialog>()
    }
}
