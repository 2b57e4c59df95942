/*
 * Suspend lambda that receives a list. When the list is empty it clears the holder downloader's
 * isRunning flag and sets isFirstLoad, and for any list it then launches DeeplinkLaunchCoroutine
 * in the holder's scope. create stores the list on a fresh instance, and invoke runs it once and
 * returns Unit.
 */
package app.onboarding.deeplink;

import app.onboarding3.OnboardingDownloader;

import java.util.List;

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

public final class DeeplinkCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list passed to create. invokeSuspend casts it to List, so any other type fails there
     * with a ClassCastException.
     */
    public Object items;
    public final DeeplinkStateHolder viewModel;

    public DeeplinkCollectCoroutine(DeeplinkStateHolder viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        DeeplinkCollectCoroutine coroutine = new DeeplinkCollectCoroutine(this.viewModel, completion);
        coroutine.items = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object items, Object completion) {
        DeeplinkCollectCoroutine coroutine = (DeeplinkCollectCoroutine) create((List) items, (Continuation) completion);
        Unit unitInstance = Unit.INSTANCE;
        // invokeSuspend never returns COROUTINE_SUSPENDED here, so dropping its result and
        // returning Unit gives the same outcome.
        coroutine.invokeSuspend(unitInstance);
        return unitInstance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (((List) this.items).isEmpty()) {
            OnboardingDownloader onboardingDownloader = this.viewModel.downloader;
            onboardingDownloader.isRunning = false;
            onboardingDownloader.isFirstLoad = true;
        }
        DeeplinkStateHolder stateHolder = this.viewModel;
        // This launch is not awaited, so the lambda returns without waiting for
        // DeeplinkLaunchCoroutine. A non-empty list reaches this launch with the downloader flags
        // untouched.
        BuildersKt.launch((CoroutineScope) stateHolder.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeeplinkLaunchCoroutine(stateHolder, null));
        return Unit.INSTANCE;
    }
}
