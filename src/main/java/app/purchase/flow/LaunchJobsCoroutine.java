package app.purchase.flow;

import Jf.w_2;

import gg.E_2;
import gg.G_2;
import gg.k0_2;

import java.util.ArrayList;

/**
 * Coroutine body that starts the controller's cancel, collect and observe work in the scope it
 * receives.
 */
public final class LaunchJobsCoroutine extends Pf.i implements Wf.e_2 {
    public Object scope;

    public final PurchaseController owner;

    public LaunchJobsCoroutine(PurchaseController controller, Nf.d_2 continuation) {
        super(2, continuation);
        this.owner = controller;
    }

    @Override
    public final Nf.d_2 create(Object scope, Nf.d_2 continuation) {
        LaunchJobsCoroutine coroutine = new LaunchJobsCoroutine(this.owner, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchJobsCoroutine) this.create((E_2) scope, (Nf.d_2) continuation)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Of.a_2 suspended = Of.a_2.COROUTINE_SUSPENDED;
        s4.b_2.m0(result);
        E_2 coroutineScope = (E_2) this.scope;
        PurchaseController controller = this.owner;
        // This launch is not added to controller.jobs, so the loop below never reaches it.
        G_2.w(coroutineScope, null, null, new CancelJobsCoroutine(controller, null), 3);

        // Cancel the previously started jobs before launching new ones
        for (k0_2 job : (ArrayList<k0_2>) controller.jobs) {
            job.d(null);
        }
        controller.jobs.add(G_2.w(coroutineScope, null, null, new CollectJobsCoroutine(controller, null), 3));

        // ArrayList.add always returns true, so this coroutine's result is always true.
        return controller.jobs.add(G_2.w(coroutineScope, null, null, new ObserveJobsCoroutine(controller, null), 3));
    }
}
