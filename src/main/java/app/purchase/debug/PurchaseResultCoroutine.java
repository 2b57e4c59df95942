package app.purchase.debug;

import Jf.w_2;

import K1.x;

import androidx.lifecycle.Y_2;

import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment;

import gg.G_2;

/**
 * Handles each LaunchBillingFlow event by starting a PurchaseLaunchCoroutine for the fragment's
 * host activity.
 */
public final class PurchaseResultCoroutine extends Pf.i implements Wf.e_2 {
    public Object event;

    public final AvailablePurchaseFragment fragment;

    public PurchaseResultCoroutine(AvailablePurchaseFragment fragment, Nf.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Nf.d_2 create(Object event, Nf.d_2 continuation) {
        PurchaseResultCoroutine coroutine = new PurchaseResultCoroutine(fragment, continuation);
        coroutine.event = event;
        return coroutine;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // Runs the body at once and returns Unit whatever invokeSuspend returns.
        PurchaseResultCoroutine coroutine = (PurchaseResultCoroutine) this.create((LaunchBillingFlow) event, (Nf.d_2) continuation);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Of.a_2 suspended = Of.a_2.COROUTINE_SUSPENDED;
        s4.b_2.m0(result);
        LaunchBillingFlow launch = (LaunchBillingFlow) this.event;
        // The cast above already passed, so this branch is taken only when the event is null.
        if (!(launch instanceof LaunchBillingFlow)) {
            throw new C4.m_2();
        }
        int stable = AvailablePurchaseFragment.STABLE;
        AvailablePurchaseFragment fragment = this.fragment;
        x activity = fragment.k();
        h.g_2 hostActivity;
        // Any other host, or none, leaves this null and nothing is launched.
        if (activity instanceof h.g_2) {
            hostActivity = (h.g_2) activity;
        } else {
            hostActivity = null;
        }

        // The purchase flow needs the hosting activity; skip when the fragment is detached
        if (hostActivity != null) {
            G_2.w(Y_2.h(fragment), null, null, new PurchaseLaunchCoroutine(fragment, hostActivity, launch, null), 3);
        }
        return w_2.a;
    }
}
