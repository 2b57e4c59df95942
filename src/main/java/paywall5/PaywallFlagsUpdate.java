/*
 * Suspend lambda that writes one boolean into the purchase-flow slot of PaywallViewModel's
 * ScreenSevenStepsPaywallUiState, the fifth copy argument read back by isInPurchaseFlow, and
 * leaves every other field unchanged. The value is captured at construction, and create and invoke
 * copy it into each fresh instance. It completes in a single call without suspending.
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

public final class PaywallFlagsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This value becomes isInPurchaseFlow. For example, constructing with true yields a state
     * whose isInPurchaseFlow() is true after the run.
     */
    public final boolean enabled;
    public final PaywallViewModel owner;
    public PaywallFlagsUpdate(PaywallViewModel paywallViewModel, boolean bl, Continuation continuation) {
        super(2, continuation);
        this.owner = paywallViewModel;
        this.enabled = bl;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PaywallFlagsUpdate(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        PaywallFlagsUpdate update = new PaywallFlagsUpdate(this.owner, enabled, continuation);
        return update.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the state is read.
        ResultKt.throwOnFailure(object);
        MutableStateFlow updated = owner.stateFlow;
        // Retries until compareAndSet succeeds on the exact value read, so a concurrent state
        // change is merged instead of overwritten.
        while (true) {
            Object message = updated.getValue();
            ScreenSevenStepsPaywallUiState state = (ScreenSevenStepsPaywallUiState) message;
            // Static text, both offers, auth text and the UI-ready flag are copied as read. Only
            // the fifth argument takes the new value.
            Object updated1 = state.copy(state.getStaticText(), state.getAnnualOffer(), state.getMonthlyOffer(), state.getAuthButtonText(), enabled, state.isUiReady());
            if (updated.compareAndSet(message, updated1)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
