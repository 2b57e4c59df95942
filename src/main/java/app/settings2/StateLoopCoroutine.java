/*
 * Coroutine body that clears the pending event from a ParentalGateViewModel's GateUiState. create
 * builds a fresh instance for each launch, and invoke runs it once. The copy keeps the texts and
 * gate mode and passes null in the middle slot.
 */
package app.settings2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParentalGateViewModel viewModel;

    public StateLoopCoroutine(ParentalGateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateLoopCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new instance to the given continuation and runs its body directly with Unit; the
        // body never suspends, so Unit is returned.
        StateLoopCoroutine coroutine = (StateLoopCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the incoming result carries a failure.
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.getState();
        // Rereads the current state on each pass and writes a copy without the pending event;
        // returns only once compareAndSet accepts the write.
        while (true) {
            GateUiState value = (GateUiState) mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, value.copy(value.getTexts(), null, value.getHasGateMode()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
