package app.feature.paywall;

import app.coroutines.Continuation2;
import app.coroutines.CoroutineUtils;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.functions.ComposableFunction;
import app.lazy.UnitInstance;
import app.scope.Scope;
import app.state.MutableStateFlow;

public final class PaywallFlagUpdater extends SuspendLambda implements ComposableFunction {
    public final PaywallViewModel viewModel;
    public final boolean enabled;

    public PaywallFlagUpdater(PaywallViewModel viewModel, boolean enabled, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        return new PaywallFlagUpdater(viewModel, enabled, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs its body at once. The body never suspends, so Unit is
        // returned directly.
        PaywallFlagUpdater updater = (PaywallFlagUpdater) create((Scope) scope, (Continuation2) completion);
        UnitInstance unit = UnitInstance.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state is touched.
        CoroutineUtils.throwOnFailure(result);

        MutableStateFlow stateFlow = viewModel.mutableState;
        // Compare-and-set loop: if another writer replaced the state after the read, the copy is
        // rebuilt from the new value, so that write is not lost.
        while (true) {
            Object value = stateFlow.getValue();
            PaywallUiState current = (PaywallUiState) value;
            boolean flag = enabled;
            PaywallUiState updated = PaywallUiState.copy(current, null, null, null, null, flag, false, 47);
            if (stateFlow.compareAndSet(value, updated)) {
                break;
            }
        }
        return UnitInstance.INSTANCE;
    }
}
