/*
 * Coroutine body that switches the view model's paywall state so the monthly offer carries the
 * final Offer flag as true and the annual offer carries it as false, keeping every other field of
 * both offers and of the state. It never suspends: invoke builds a fresh instance and runs
 * invokeSuspend at once. The update is a read, copy and compareAndSet loop on
 * viewModel.mutableState, so a concurrent writer causes a retry instead of a lost update.
 */
package app.feature.paywall;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaywallDisableFlowUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallViewModel viewModel;

    public PaywallDisableFlowUpdater(PaywallViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PaywallDisableFlowUpdater(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PaywallDisableFlowUpdater updater = (PaywallDisableFlowUpdater) create(
            (CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body was resumed with a failed result.
        ResultKt.throwOnFailure(result);

        MutableStateFlow stateFlow = viewModel.mutableState;
        while (true) {
            Object value = stateFlow.getValue();
            DefaultPaywallUiState current = (DefaultPaywallUiState) value;

            Offer a = current.getAnnualOffer();
            Offer annual = a.copy(a.getProduct(), a.getTitle(), a.getPrice(), a.getDescription(), a.getSlashedPrice(), a.getHeadline(), false);
            Offer m = current.getMonthlyOffer();
            Offer monthly = m.copy(m.getProduct(), m.getTitle(), m.getPrice(), m.getDescription(), m.getSlashedPrice(), m.getHeadline(), true);
            DefaultPaywallUiState updated = current.copy(
                current.getStaticText(), annual, monthly, current.getAuthButtonText(), current.isInPurchaseFlow(), current.isUiReady());

            // Fails when the state changed after getValue, and the loop then rebuilds both offers
            // from the newer state.
            if (stateFlow.compareAndSet(value, updated)) {
                return Unit.INSTANCE;
            }
        }
    }
}
