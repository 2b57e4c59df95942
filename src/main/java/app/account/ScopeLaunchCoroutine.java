/*
 * Runs as a suspend lambda on a CoroutineScope and starts three sibling coroutines in it:
 * ScopeFirstCoroutine, ScopeSecondCoroutine and ScopeThirdCoroutine, each built around the same
 * AccountRepository. create copies the repository into a fresh instance that holds the scope.
 * invoke runs that instance once with Unit, and the Job of the third launch is the result.
 */
package app.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLaunchCoroutine extends SuspendLambda implements Function2 {
    /**
     * The CoroutineScope passed to create, cast back to CoroutineScope before the launches.
     */
    public Object scope;
    public final AccountRepository owner;

    public ScopeLaunchCoroutine(AccountRepository accountrepository, Continuation continuation2) {
        super(2, continuation2);
        owner = accountrepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ScopeLaunchCoroutine scopelaunchcoroutine;
        scopelaunchcoroutine = new ScopeLaunchCoroutine(owner, continuation2);
        scopelaunchcoroutine.scope = obj;
        return scopelaunchcoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ScopeLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The empty context and default start leave both at their defaults, so each child inherits the
        // scope's context and is scheduled immediately.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeFirstCoroutine(owner, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeSecondCoroutine(owner, null));
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeThirdCoroutine(owner, null));
    }
}
