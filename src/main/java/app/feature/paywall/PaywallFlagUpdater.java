/*
 * Coroutine body that sets the purchase-flow flag of the view model's paywall state to the
 * captured enabled value, copying every other field unchanged. invoke creates a fresh instance and
 * runs invokeSuspend at once, and the body never suspends. The change is a getValue, copy and
 * compareAndSet loop that is retried until no other writer has swapped the state in between.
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

public final class PaywallFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallViewModel viewModel;
    /**
     * Set in the constructor and carried into each instance that create makes.
     */
    public final boolean enabled;

    public PaywallFlagUpdater(PaywallViewModel viewModel, boolean enabled, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PaywallFlagUpdater(viewModel, enabled, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PaywallFlagUpdater updater = (PaywallFlagUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MutableStateFlow stateFlow = viewModel.mutableState;
        while (true) {
            Object value = stateFlow.getValue();
            DefaultPaywallUiState current = (DefaultPaywallUiState) value;
            boolean flag = enabled;
            // The fifth copy argument is the purchase-flow flag. For example, enabled true over a
            // state holding false yields an equal state except for that flag.
            DefaultPaywallUiState updated = current.copy(current.getStaticText(), current.getAnnualOffer(), current.getMonthlyOffer(), current.getAuthButtonText(), flag, current.isUiReady());
            if (stateFlow.compareAndSet(value, updated)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
