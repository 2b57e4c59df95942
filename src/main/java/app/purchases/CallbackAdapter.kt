/*
 * Serves several callback roles, chosen by variant. Called as a function, it finishes a sign-out,
 * cancels an OkHttp Call, or removes a Firebase listener. As an OkHttp Callback, it resumes a
 * coroutine suspended on the HTTP Response. target and payload are untyped and cast per variant,
 * so a mismatched pair throws ClassCastException.
 */
package app.purchases

import either.EitherRight
import app.either.Either
import billing.PurchaseFailure
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CallbackAdapter(private val variant: Int, private val target: Any?, private val payload: Any?) : (Any?) -> Unit, Callback {
    override fun invoke(it: Any?) {
        when (variant) {
            // Variant 0 expects a CustomerInfo argument, a PurchaseSyncManager target and the
            // continuation as payload. The analytics launch is not awaited, so the continuation
            // may resume first.
            0 -> {
                it as CustomerInfo
                val owner = target as PurchaseSyncManager
                owner.scope.launch {
                    owner.signOutCoroutine()
                }
                val continuation = payload as CancellableContinuation<Either<PurchaseFailure, Unit>>
                // Skips a continuation that was already resumed or cancelled.
                if (continuation.isActive) {
                    continuation.resume(EitherRight(Unit))
                }
            }
            1 -> {
                try {
                    (target as Call).cancel()
                } catch (e: Throwable) {
                    // Failures while cancelling are ignored.
                }
            }
            else -> { (target as Query).removeEventListener(payload as ValueEventListener) }
        }
    }
    override fun onFailure(call: Call, e: IOException) {
        // Failures of a cancelled call are not forwarded to the continuation.
        if (!call.isCanceled()) {
            (payload as CancellableContinuation<Response>).resumeWithException(e)
        }
    }
    override fun onResponse(call: Call, response: Response) {
        (payload as CancellableContinuation<Response>).resume(response)
    }
}
