/*
 * Coroutine body that sets the annual offer's final Offer flag to true and the monthly offer's to
 * false in the view model's paywall state, copying all other offer and state fields as they are;
 * PaywallDisableFlowUpdater does the reverse. invoke creates a fresh instance and runs
 * invokeSuspend directly, and that body never suspends.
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

public final class PaywallEnableFlowUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallViewModel viewModel;

    public PaywallEnableFlowUpdater(PaywallViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PaywallEnableFlowUpdater(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast; create ignores it and the body uses none of it.
        PaywallEnableFlowUpdater updater = (PaywallEnableFlowUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, before any state is read.
        ResultKt.throwOnFailure(result);

        MutableStateFlow stateFlow = viewModel.mutableState;
        // Copies are built from one snapshot. If compareAndSet sees a different state, the next
        // pass starts again from the new value, so fields that other writers changed in the
        // meantime are kept.
        while (true) {
            Object value = stateFlow.getValue();
            DefaultPaywallUiState current = (DefaultPaywallUiState) value;

            Offer a = current.getAnnualOffer();
            Offer annualOffer = a.copy(a.getProduct(), a.getTitle(), a.getPrice(), a.getDescription(), a.getSlashedPrice(), a.getHeadline(), true);
            Offer m = current.getMonthlyOffer();
            Offer monthlyOffer = m.copy(m.getProduct(), m.getTitle(), m.getPrice(), m.getDescription(), m.getSlashedPrice(), m.getHeadline(), false);
            DefaultPaywallUiState updated = current.copy(
                current.getStaticText(), annualOffer, monthlyOffer, current.getAuthButtonText(), current.isInPurchaseFlow(), current.isUiReady());

            if (stateFlow.compareAndSet(value, updated)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
