package app.session.flow

import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitResponse(
    private val source: S4.d_2
) {
    suspend fun await(): Any? =
        suspendCancellableCoroutine { continuation ->

            val responseListener =
                ResponseListener(18, continuation, source)

            val valueListener =
                ValueListener(4, source, responseListener, false)

            source.a(
                X4.u_2(source.a, valueListener, b5.h_2(source.b, source.c))
            )

            // On cancellation, the handler receives the same responseListener that was registered
            // above.
            continuation.invokeOnCancellation(CancellationHandler(2, source, responseListener))
        }
}
