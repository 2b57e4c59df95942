/*
 * Coroutine lambda taking an emitted item and a continuation, bound to an
 * OnboardingWebviewFragment. invoke makes a fresh copy holding the item and runs its body, which
 * rethrows a failed resume result, checks the item is non-null and then throws
 * NoWhenBranchMatchedException, so each call ends in an exception.
 */
package app.onboarding.webview;

import com.zenladex.feature.onboarding.screen_webview.OnboardingWebviewFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class OnboardingWebviewCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The emitted item, set only by create on the copy that runs the body.
     */
    public Object value;

    public final OnboardingWebviewFragment fragment;

    public OnboardingWebviewCollector(OnboardingWebviewFragment onboardingWebviewFragment, Continuation continuation2) {
        // Arity 2: the emitted item and the continuation.
        super(2, continuation2);
        this.fragment = onboardingWebviewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        OnboardingWebviewCollector collector = new OnboardingWebviewCollector(this.fragment, continuation2);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy starts with the emitted item as its value. Because invokeSuspend never returns normally, the
        // line after the call is never reached.
        Intrinsics.checkNotNull(obj);
        ((OnboardingWebviewCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when result holds a failed Result, before the item is looked at.
        ResultKt.throwOnFailure(result);
        Intrinsics.checkNotNull(this.value);
        throw new NoWhenBranchMatchedException();
    }
}
