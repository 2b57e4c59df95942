/*
 * Completes a suspended purchases call with failure. It wraps the RevenueCat error's message in a
 * PurchaseFailure inside EitherLeft and resumes only while the continuation is still active.
 */
package app.purchases

import either.EitherLeft
import app.either.Either
import billing.PurchaseFailure
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ErrorResumeCallback(
    private val continuation: CancellableContinuation<Either<PurchaseFailure, Unit>>,
    private val variant: Int,
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        if (continuation.isActive) {
            continuation.resume(EitherLeft(PurchaseFailure(error.message)))
        }
    }
}
