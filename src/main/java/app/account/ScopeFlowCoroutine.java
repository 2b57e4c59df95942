/*
 * Runs as a two-argument suspend lambda whose first argument is a CoroutineScope, and starts three
 * sibling coroutines in that scope against one AccountViewModel: startAccount, observeAccount and
 * observeState. create copies the view model into a new instance and stores the scope argument.
 * invoke builds that instance and runs invokeSuspend once with Unit. Nothing here suspends, and
 * the result is the Job of the third launch.
 */
package app.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopeFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so an instance made by the constructor alone has a null scope and
     * invokeSuspend must run on an instance that create returned.
     */
    public Object scope;
    public final AccountViewModel viewModel;

    public ScopeFlowCoroutine(AccountViewModel accountviewmodel, Continuation continuation2) {
        super(2, continuation2);
        viewModel = accountviewmodel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ScopeFlowCoroutine scopeflowcoroutine;
        scopeflowcoroutine = new ScopeFlowCoroutine(viewModel, continuation2);
        scopeflowcoroutine.scope = obj;
        return scopeflowcoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ScopeFlowCoroutine) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any coroutine is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        AccountViewModel accountviewmodel = viewModel;
        // Context and start are left at their defaults, so all three use the scope's dispatcher
        // and are scheduled at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> AccountStartLambdaKt.startAccount(s, accountviewmodel, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> AccountObserveLambdaKt.observeAccount(s, accountviewmodel, c));
        // Only this Job is returned. The first two Jobs are dropped, but all three are children of
        // the same scope.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> StateObserveLambdaKt.observeState(s, accountviewmodel, c));
    }
}
