package app.feature.paywall;

import app.coroutines.Continuation2;
import app.coroutines.CoroutineUtils;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.functions.ComposableFunction;
import app.lazy.UnitInstance;
import app.scope.Scope;
import app.state.MutableStateFlow;

public final class PaywallDisableFlowUpdater extends SuspendLambda implements ComposableFunction {
    public final PaywallViewModel viewModel;

    public PaywallDisableFlowUpdater(PaywallViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        return new PaywallDisableFlowUpdater(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PaywallDisableFlowUpdater updater = (PaywallDisableFlowUpdater) create(
            (Scope) scope, (Continuation2) completion);
        UnitInstance unit = UnitInstance.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the state flow is touched.
        CoroutineUtils.throwOnFailure(result);

        MutableStateFlow stateFlow = viewModel.mutableState;
        // Retries until compare-and-set succeeds, rebuilding both offers from the latest value
        // each time. The loop exits only through the return.
        while (true) {
            Object value = stateFlow.getValue();
            PaywallUiState current = (PaywallUiState) value;

            // Annual gets false and monthly true, the reverse of the enable updater.
            PaywallOffer annual = PaywallOffer.copy(
                current.annualOffer, false);
            PaywallOffer monthly = PaywallOffer.copy(
                current.monthlyOffer, true);
            PaywallUiState updated = PaywallUiState.copy(
                current, null, annual, monthly, null, false, false, 57);

            if (stateFlow.compareAndSet(value, updated)) {
                return UnitInstance.INSTANCE;
            }
        }
    }
}
