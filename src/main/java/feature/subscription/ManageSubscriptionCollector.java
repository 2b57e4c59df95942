/*
 * Coroutine body that sets the selected subscription option in the view model's state to the
 * updateType given at construction, keeping the static text and option list. create ignores its
 * first argument and makes a fresh copy with the same view model and option; invoke runs that copy
 * once.
 */
package feature.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ManageSubscriptionCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionOption updateType;

    public final ManageSubscriptionViewModel viewModel;

    public ManageSubscriptionCollector(ManageSubscriptionViewModel subscriptionManagerViewModel, SubscriptionOption updateType, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = subscriptionManagerViewModel;
        this.updateType = updateType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ManageSubscriptionCollector(this.viewModel, this.updateType, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ManageSubscriptionCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableState = viewModel.mutableState;
        Object value;
        // Retry until the selected option is swapped in without a concurrent change.
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, ((SubscriptionDashboardUiState) value).copy(((SubscriptionDashboardUiState) value).getStaticText(), ((SubscriptionDashboardUiState) value).getOptions(), updateType)));
        return Unit.INSTANCE;
    }

}
