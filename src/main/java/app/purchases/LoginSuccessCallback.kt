/*
 * Handles a successful login in several steps. It launches signInCoroutine without waiting for it,
 * stores userId on the owner and logs the customer info. It then resumes the waiting continuation
 * with success if it is still active. The created flag is ignored, and the sign-in event may be
 * logged after the resume.
 */
package app.purchases

import either.EitherRight
import app.either.Either
import billing.PurchaseFailure
import app.logging.Logger
import app.util.getShortClassName
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class LoginSuccessCallback(
    private val owner: PurchaseSyncManager,
    private val userId: String,
    private val continuation: CancellableContinuation<Either<PurchaseFailure, Unit>>,
) : (CustomerInfo, Boolean) -> Unit {
    override fun invoke(customerInfo: CustomerInfo, created: Boolean) {
        owner.scope.launch {
            owner.signInCoroutine()
        }
        owner.userId.set(userId)
        Logger.debug(owner.getShortClassName(), "Successfully logged in with user id: $userId, customer info: $customerInfo")
        if (continuation.isActive) {
            continuation.resume(EitherRight(Unit))
        }
    }
}
