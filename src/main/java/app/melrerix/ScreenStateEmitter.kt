/*
 * Acts as a flow transform body: create stores the downstream FlowCollector, and invokeSuspend
 * collects owner through a wrapper that turns each AboutUiState into an AboutScreen. Label 0
 * starts the collection, and a resume in label 1 rethrows any failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.melrerix

import app.about2.AboutScreen
import app.about2.AboutUiState
import app.flow.ForwardingFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * A suspend block that collects owner and emits the AboutScreen of each state to its FlowCollector.
 */
class ScreenStateEmitter(
    private val owner: ForwardingFlow,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    private var label: Int = 0
    /**
     * Holds the FlowCollector passed to create; invokeSuspend casts it back.
     */
    private var underlyingFlow: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val emitter = ScreenStateEmitter(owner, completion as Continuation<Unit>)
        emitter.underlyingFlow = value
        return emitter
    }

    /**
     * Works on a fresh copy from create, so this instance's label and collector are never changed.
     */
    override fun invoke(requestData: FlowCollector<Any?>, completion: Continuation<Unit>): Any? {
        val emitter = create(requestData, completion) as ScreenStateEmitter
        return emitter.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        val collector = underlyingFlow as FlowCollector<Any?>
        // Each value is cast to AboutUiState, so a value of any other type throws
        // ClassCastException during collection.
        val mapped = FlowCollector<Any?> { collector.emit(AboutScreen(it as AboutUiState)) }
        // Set before collecting so that a resume reaches the label-1 branch.
        label = 1
        // The collection never completes normally, so the coroutine stays suspended.
        return suspend { owner.collect(mapped) }.startCoroutineUninterceptedOrReturn(this)
    }
}
