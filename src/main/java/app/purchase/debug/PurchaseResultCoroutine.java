/*
 * Handles a LaunchBillingFlow event for AvailablePurchaseFragment as a two-argument suspend
 * lambda. invoke builds a fresh copy that holds the event and runs its body at once. The body
 * finds the fragment's hosting activity and, when there is one, launches launchPurchaseDebug in
 * the fragment's lifecycle scope. The body never suspends, so each event is handled within a
 * single call.
 */
package app.purchase.debug;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;

    public final AvailablePurchaseFragment fragment;

    public PurchaseResultCoroutine(AvailablePurchaseFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        // Each event gets its own instance, so the event field of the receiving lambda is never
        // written.
        PurchaseResultCoroutine coroutine = new PurchaseResultCoroutine(fragment, continuation);
        coroutine.event = event;
        return coroutine;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // An event of another type fails here with ClassCastException, while a null passes the
        // cast and reaches the instanceof check in the body.
        PurchaseResultCoroutine coroutine = (PurchaseResultCoroutine) this.create((LaunchBillingFlow) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value can be ignored and Unit returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LaunchBillingFlow launch = (LaunchBillingFlow) this.event;
        // After the cast, instanceof is false only for null, so a null event throws
        // NoWhenBranchMatchedException.
        if (!(launch instanceof LaunchBillingFlow)) {
            throw new NoWhenBranchMatchedException();
        }
        AvailablePurchaseFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        ComponentActivity hostActivity;
        // FragmentActivity is a ComponentActivity, so this check fails only when getActivity
        // returns null.
        if (activity instanceof ComponentActivity) {
            hostActivity = (ComponentActivity) activity;
        } else {
            hostActivity = null;
        }

        // The purchase flow needs the hosting activity; skip when the fragment is detached
        if (hostActivity != null) {
            // The lifecycle scope cancels the purchase coroutine when the fragment is destroyed,
            // and this body returns without waiting for it to finish.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LaunchPurchaseDebugContinuationKt.launchPurchaseDebug(fragment, hostActivity, launch));
        }
        return Unit.INSTANCE;
    }
}
