/*
 * Restarts PurchaseController's background work in a given coroutine scope. Each invocation
 * launches CancelJobsCoroutine, cancels the jobs recorded in controller.jobs, then launches
 * CollectJobsCoroutine and ObserveJobsCoroutine and appends their jobs to that list. The body
 * never suspends and finishes with the Boolean from the last list add.
 */
package app.purchase.flow;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchJobsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final PurchaseController owner;

    public LaunchJobsCoroutine(PurchaseController controller, Continuation<Object> continuation) {
        super(2, continuation);
        this.owner = controller;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LaunchJobsCoroutine coroutine = new LaunchJobsCoroutine(this.owner, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance holding the scope and runs its body directly.
        return ((LaunchJobsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PurchaseController controller = this.owner;
        // This job is not added to jobs, so a later run never cancels it through that list.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelJobsCoroutine(controller));

        // Cancel the previously started jobs before launching new ones
        for (Job job : (ArrayList<Job>) controller.jobs) {
            job.cancel(null);
        }
        // The list is not cleared after cancelling: on a second run the loop cancels the first two
        // jobs, and the list ends with four entries, two of them cancelled.
        controller.jobs.add(BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectJobsCoroutine(controller)));

        // ArrayList.add always returns true, so the lambda completes with true.
        return controller.jobs.add(BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveJobsCoroutine(controller)));
    }
}
