package paywall5;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import support.CoroutineUtils;

import kotlin.jvm.functions.Function2;

/**
 * Sets the monthly offer's flag true and the annual offer's flag false in the paywall UI state. It
 * runs without suspending and returns Unit.
 */
public final class EnableMonthlyPlanContinuation extends SuspendLambda implements Function2 {
    public final PaywallViewModel viewModel;
    public EnableMonthlyPlanContinuation(PaywallViewModel paywallViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = paywallViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new EnableMonthlyPlanContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        EnableMonthlyPlanContinuation update = new EnableMonthlyPlanContinuation(this.viewModel, continuation);
        return update.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        MutableStateFlow stateFlow = viewModel.stateFlow;
        // Both offers are rebuilt from one snapshot and swapped in with a single compareAndSet. If
        // another writer got in first, the loop retries from the newer state, so a concurrent
        // change is not overwritten.
        while (true) {
            Object message = stateFlow.getValue();
            ScreenSevenStepsPaywallUiState state = (ScreenSevenStepsPaywallUiState) message;
            Offer offer = Offer.copy(state.annualOffer, false);
            Offer offer2 = Offer.copy(state.monthlyOffer, true);
            Object userName = ScreenSevenStepsPaywallUiState.copy(state, null, offer, offer2, null, false, false, 57);
            boolean bl = stateFlow.compareAndSet(message, userName);
            if (bl) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
