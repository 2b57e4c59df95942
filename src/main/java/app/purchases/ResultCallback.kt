/*
 * Resumes a suspended purchases call from either outcome. It records the result in the shared
 * succeeded flag so the caller can read it afterwards. Variant 0 takes a PurchasesError and
 * resumes with EitherLeft of its message.
 */
package app.purchases

import either.EitherLeft
import either.EitherRight
import app.either.Either
import billing.PurchaseFailure
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ResultCallback(
    private val succeeded: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Either<PurchaseFailure, Unit>>,
    private val variant: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Any nonzero variant takes the success path, so the argument must be a CustomerInfo.
        if (variant != 0) {
            value as CustomerInfo
            succeeded.element = true
            if (continuation.isActive) {
                continuation.resume(EitherRight(Unit))
            }
        } else {
            value as PurchasesError
            succeeded.element = false
            if (continuation.isActive) {
                continuation.resume(EitherLeft(PurchaseFailure(value.message)))
            }
        }
    }
}
