/*
 * Runs as a coroutine body that emits NavigateBack and then finishes. invoke builds a fresh
 * instance bound to the caller's completion and starts invokeSuspend, which either returns Unit at
 * once or suspends and later resumes into the label-1 branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.melrerix

import app.navigation.NavigateBack
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block that sends NavigateBack once on owner.store and then completes
 * with Unit.
 */
class PreferenceLoadingContinuation(
    private val owner: LessonState,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the emit and 1 once it has started; any other value makes a resume throw.
     */
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PreferenceLoadingContinuation(owner, completion as Continuation<Unit>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as PreferenceLoadingContinuation).invokeSuspend(Result.success(Unit))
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
        val settings = owner.store
        label = 1
        // label is set first so that a resume after suspension skips the emit and only rethrows a
        // failed result.
        if (suspend { settings.emit(NavigateBack) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
