package app.onboarding.testimony

import app.onboarding.EmitLambda
import app.flow.ForwardingFlow
import app.util.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Flow body that takes the FlowCollector as its argument.
 */
class TestimonyCollectCoroutine(
    private val flow: ForwardingFlow,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation),
    Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    private var item: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        TestimonyCollectCoroutine(flow, completion).also {
            // The collector arrives as create's value (invoke passes p1) and is kept so
            // invokeSuspend can read it.
            it.item = value
        } as Continuation<Unit>

    override fun invoke(
        p1: FlowCollector<Any?>,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as TestimonyCollectCoroutine).invokeSuspend(Unit)

    override suspend fun invokeSuspend(
        result: Any?,
    ): Any? {
        CoroutineUtils.throwOnFailure(result)
        val collector: FlowCollector<Any?> = item as FlowCollector<Any?>
        flow.emit(EmitLambda(collector, 15))
        // Always reports COROUTINE_SUSPENDED, so the caller treats this body as suspended rather
        // than finished.
        return COROUTINE_SUSPENDED
    }
}
