/*
 * Suspend lambda that is the mirror of the annual variant. It rewrites PaywallViewModel's state so
 * the monthly Offer's final copy flag is true and the annual Offer's is false, and it keeps every
 * other field. It finishes in one call without suspending, and create and invoke each return a
 * fresh instance tied to the same view model.
 */
package paywall5;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class EnableMonthlyPlanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The scope parameter is ignored. The fresh instance runs at once with Unit as its
        // starting result.
        return update.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state is touched.
        ResultKt.throwOnFailure(object);
        MutableStateFlow stateFlow = viewModel.stateFlow;
        // The loop retries until compareAndSet succeeds against the exact value that was read. A
        // concurrent change forces a rebuild from the newer state instead of being lost.
        while (true) {
            Object message = stateFlow.getValue();
            ScreenSevenStepsPaywallUiState state = (ScreenSevenStepsPaywallUiState) message;
            Offer a = state.getAnnualOffer();
            // Only the boolean flag changes, and the other Offer fields pass through. Starting
            // from annual true and monthly false, the run leaves annual false and monthly true.
            Offer offer = a.copy(a.getProduct(), a.getTitle(), a.getDescription(), a.getHeadline(), false);
            Offer m = state.getMonthlyOffer();
            Offer offer2 = m.copy(m.getProduct(), m.getTitle(), m.getDescription(), m.getHeadline(), true);
            // The copy keeps static text, auth text and the purchase-flow and UI-ready flags
            // exactly as read.
            Object userName = state.copy(state.getStaticText(), offer, offer2, state.getAuthButtonText(), state.isInPurchaseFlow(), state.isUiReady());
            boolean bl = stateFlow.compareAndSet(message, userName);
            if (bl) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
