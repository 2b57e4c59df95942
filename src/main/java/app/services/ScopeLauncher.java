/*
 * Two-argument suspend lambda that takes a CoroutineScope and starts three child coroutines in it
 * for the owning SubscriptionGate: FlowCollectTask, CollectStateTask and LoadConfigTask. create
 * copies the lambda with the scope stored in it, and invoke runs that copy at once. invokeSuspend
 * then launches the tasks without suspending and returns the Job of the last launch.
 */
package app.services;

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

public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SubscriptionGate owner;

    public ScopeLauncher(SubscriptionGate subscriptionGate, Continuation<Object> continuation2) {
        super(2, continuation2);
        this.owner = subscriptionGate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SubscriptionGate subscriptionGate = this.owner;
        // A fresh copy per call keeps each invocation's scope separate from any other.
        ScopeLauncher scopeLauncher = new ScopeLauncher(subscriptionGate, (Continuation<Object>) continuation2);
        scopeLauncher.scope = obj;
        return scopeLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ScopeLauncher) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the lambda resumes with a failure, this rethrows it before any task is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        SubscriptionGate subscriptionGate = this.owner;
        // All three tasks use the scope's context and start at once. Their launch order is fixed,
        // but they run concurrently, so none may assume another has finished.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectTask(subscriptionGate));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectStateTask(subscriptionGate));
        // Returns LoadConfigTask's Job rather than the suspension marker, so one invocation
        // completes in a single step.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadConfigTask(subscriptionGate));
    }
}
