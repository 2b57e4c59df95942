/*
 * Drives PurchaseErrorHandler directly with two RevenueCat errors: a user cancellation and a store
 * problem. It checks the Analytics log and the results the handler resumes its continuation with.
 * A cancellation must log no purchase_unsuccessful event, while a store error must log exactly
 * one. Each error must end as a left result of its own kind.
 */
package app.purchase

import app.onboarding.collect.ErrorResource
import billing.ErrorDuringBillingFlow
import billing.UserCancelledBilling
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.zenladex.pokpok.android.Screen
import either.EitherLeft
import either.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseErrorHandlerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aCancelledPurchaseIsNotLoggedAsUnsuccessfulWhileAStoreErrorIsAndBothEndTheFlowAsFailures() {
        val app = Screen.start()
        // Collects, in call order, every result the handler resumes the continuation with.
        val results = mutableListOf<Result<ErrorResource, Any>>()
        // getOrThrow rethrows if the handler resumed with an exception, which would fail the test.
        val continuation = Continuation<Result<ErrorResource, Any>>(EmptyCoroutineContext) { results += it.getOrThrow() }
        // Builds a new handler for each call from a Koin-held dependency, the activity, the
        // continuation, the source "ONBOARDING" and the paywall id, then invokes it with the error
        // and the cancel flag.
        fun fail(error: PurchasesError, userCancelled: Boolean) =
            PurchaseErrorHandler(GlobalContext.get().get(), app.get(), continuation, "ONBOARDING", "builtin-paywall-landscape")(error, userCancelled)
        // Counts Analytics log lines that are purchase_unsuccessful events for this paywall id.
        fun unsuccessful() = ShadowLog.getLogsForTag("Analytics").count { "purchase_unsuccessful" in it.msg && "paywall_id=builtin-paywall-landscape" in it.msg }

        val cancelled = PurchasesError(PurchasesErrorCode.PurchaseCancelledError, "cancelled")
        // This call passes true as the user-cancelled flag.
        fail(cancelled, true)
        Screen.settle()
        // After the cancellation the count is still 0.
        assertEquals(0, unsuccessful())
        val storeError = PurchasesError(PurchasesErrorCode.StoreProblemError, "store down")
        fail(storeError, false)
        Screen.settle()
        // The store error adds exactly one event.
        assertEquals(1, unsuccessful())
        // The results follow the order of the calls, and each wraps the very error it was given.
        assertEquals(listOf(EitherLeft(UserCancelledBilling(cancelled)), EitherLeft(ErrorDuringBillingFlow(storeError))), results)
    }
}
