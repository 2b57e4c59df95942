package feature.subscription;

import suspending.SuspendLambda;

import continuation.Continuation2;

import functions.ComposableFunction;

import coroutines.Scope;

import runtime.UnitInstance;

import intrinsics.CoroutineSingletons;

import results.CoroutineUtils;

import flows.MutableStateFlow;

public final class ManageSubscriptionCollector extends SuspendLambda implements ComposableFunction {

    public final SubscriptionOption2 updateType;

    public final ManageSubscriptionViewModel viewModel;

    public ManageSubscriptionCollector(ManageSubscriptionViewModel subscriptionManagerViewModel, SubscriptionOption2 updateType, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = subscriptionManagerViewModel;
        this.updateType = updateType;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The argument is ignored, and each run carries only the view model and updateType.
        return new ManageSubscriptionCollector(this.viewModel, this.updateType, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ManageSubscriptionCollector) create((Scope) obj, (Continuation2) obj2)).invokeSuspend(UnitInstance.INSTANCE);
        return UnitInstance.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MutableStateFlow mutableState = viewModel.mutableState;
        Object value;
        // Retry until the selected option is swapped in without a concurrent change.
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, SubscriptionDashboardUiState.copy((SubscriptionDashboardUiState) value, null, null, updateType, 3)));
        return UnitInstance.INSTANCE;
    }

}
