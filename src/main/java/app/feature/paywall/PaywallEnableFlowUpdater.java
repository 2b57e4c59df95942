package app.feature.paywall;

import app.coroutines.Continuation2;
import app.coroutines.CoroutineUtils;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.functions.ComposableFunction;
import app.lazy.UnitInstance;
import app.scope.Scope;
import app.state.MutableStateFlow;

public final class PaywallEnableFlowUpdater extends SuspendLambda implements ComposableFunction {
    public final PaywallViewModel viewModel;

    public PaywallEnableFlowUpdater(PaywallViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        return new PaywallEnableFlowUpdater(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once on a fresh instance. Nothing suspends, so invoke returns Unit
        // itself.
        PaywallEnableFlowUpdater updater = (PaywallEnableFlowUpdater) create((Scope) scope, (Continuation2) completion);
        UnitInstance unit = UnitInstance.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);

        MutableStateFlow stateFlow = viewModel.mutableState;
        // Both offers are copied from the same snapshot. If compare-and-set fails, the loop
        // rereads and rebuilds them, so they never mix two states.
        while (true) {
            Object value = stateFlow.getValue();
            PaywallUiState current = (PaywallUiState) value;

            // Annual gets true and monthly false; the disable updater passes the opposite pair.
            PaywallOffer annualOffer = PaywallOffer.copy(
                current.annualOffer, true);
            PaywallOffer monthlyOffer = PaywallOffer.copy(
                current.monthlyOffer, false);
            PaywallUiState updated = PaywallUiState.copy(
                current, null, annualOffer, monthlyOffer, null, false, false, 57);

            if (stateFlow.compareAndSet(value, updated)) {
                break;
            }
        }
        return UnitInstance.INSTANCE;
    }
}
