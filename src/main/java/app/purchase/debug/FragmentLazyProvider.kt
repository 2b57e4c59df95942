/*
 * A function object: for index 0 it gets a PurchaseProcessor from the fragment's Koin scope on
 * each call. For any other index it returns the fragment itself.
 */
package app.purchase.debug

import app.coroutines2.PurchaseProcessor
import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment
import org.koin.android.ext.android.getKoinScope

class FragmentLazyProvider(private val fragment: AvailablePurchaseFragment, private val index: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> fragment.getKoinScope().get<PurchaseProcessor>(PurchaseProcessor::class, null, null)
        else -> fragment
    }
}
