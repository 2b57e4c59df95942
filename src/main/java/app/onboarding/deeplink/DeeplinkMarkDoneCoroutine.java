/*
 * Suspend lambda that resets the holder's downloader by clearing isRunning and setting
 * isFirstLoad, then completes with Unit without suspending. It is the same reset
 * DeeplinkCollectCoroutine applies for an empty list.
 */
package app.onboarding.deeplink;

import app.onboarding3.OnboardingDownloader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeeplinkMarkDoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeeplinkStateHolder viewModel;

    public DeeplinkMarkDoneCoroutine(DeeplinkStateHolder stateholder, Continuation continuation2) {
        super(2, continuation2);
        viewModel = stateholder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The receiver argument is not kept, since the body needs only the holder.
        return new DeeplinkMarkDoneCoroutine(viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        DeeplinkMarkDoneCoroutine coroutine = (DeeplinkMarkDoneCoroutine) create((CoroutineScope) obj, (Continuation) obj1);
        Unit unitInstance = Unit.INSTANCE;
        // The body returns Unit without suspending, so returning Unit directly matches its result.
        coroutine.invokeSuspend(unitInstance);
        return unitInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before either flag changes.
        ResultKt.throwOnFailure(obj);
        OnboardingDownloader downloader = viewModel.downloader;
        downloader.isRunning = false;
        downloader.isFirstLoad = true;
        return Unit.INSTANCE;
    }
}
