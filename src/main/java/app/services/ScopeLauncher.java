package app.services;

import Jf.w_2;

import gg.E_2;
import gg.G_2;

public final class ScopeLauncher extends Pf.i implements Wf.e_2 {
    public Object scope;
    public final SubscriptionGate owner;

    public ScopeLauncher(SubscriptionGate subscriptionGate, Nf.d_2 continuation2) {
        super(2, continuation2);
        this.owner = subscriptionGate;
    }

    @Override
    public final Nf.d_2 create(Object obj, Nf.d_2 continuation2) {
        SubscriptionGate subscriptionGate = this.owner;
        ScopeLauncher scopeLauncher = new ScopeLauncher(subscriptionGate, continuation2);
        // The scope comes from create's first argument and is read back in invokeSuspend.
        scopeLauncher.scope = obj;
        return scopeLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ScopeLauncher) create((E_2) obj, (Nf.d_2) continuation2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Of.a_2 coroutineSingletons = Of.a_2.COROUTINE_SUSPENDED;
        s4.b_2.m0(obj);
        E_2 scope = (E_2) this.scope;
        SubscriptionGate subscriptionGate = this.owner;
        // Starts three tasks on that one scope, each bound to the same gate and started in this
        // order. Only the value from the last start call is returned.
        G_2.w(scope, null, null, new FlowCollectTask(subscriptionGate, null), 3);
        G_2.w(scope, null, null, new CollectStateTask(subscriptionGate, null), 3);
        return G_2.w(scope, null, null, new LoadConfigTask(subscriptionGate, null), 3);
    }
}
