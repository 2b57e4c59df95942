/*
 * Base for paywall screens. Once the view exists, it passes each view-model event to
 * PaywallEventCollectorCoroutine. It also decodes an optional PaywallConfig from its arguments as
 * JSON.
 */
package app.paywall

import android.os.Bundle
import android.view.View
import app.paywall2.PaywallConfig
import app.ui.auth.AuthComponents
import app.ui.auth.ArgumentKey
import app.ui.base2.BaseBindingFragment
import androidx.databinding.ViewDataBinding
import kotlinx.serialization.json.Json
import lifecycle.collectFlow as collectOnLifecycle

abstract class PaywallFragment(layoutId: Int) : BaseBindingFragment<ViewDataBinding, PaywallState>(layoutId) {

    /**
     * Both values are typed Any; callers cast them to PurchaseProcessor and TermsDialog, matching
     * provider kinds 0 and 1. Each is resolved once, on first access.
     */
    val billingViewModelLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PaywallServiceLazyProvider(this, 0))
    val analyticsTrackerLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PaywallServiceLazyProvider(this, 1))

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        collectOnLifecycle(this, getViewModel().events.value) { event ->
            PaywallEventCollectorCoroutine(this).onEvent(event)
        }
    }

    fun loadPaywallConfig(): PaywallConfig? {
        // A missing argument returns null before any parsing is tried.
        val jsonStr = AuthComponents.readString(ArgumentKey.PaywallConfig, this) ?: return null

        // 파싱에 실패하면 설정 없이 진행합니다.
        return runCatching {
            // Malformed JSON also yields null rather than throwing.
            Json.decodeFromString(PaywallConfig.Companion.serializer(), jsonStr) as PaywallConfig
        }.getOrNull()
    }
}
