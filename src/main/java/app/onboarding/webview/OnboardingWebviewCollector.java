package app.onboarding.webview;

import com.zenladex.feature.onboarding.screen_webview.OnboardingWebviewFragment;

import checks.ValueChecks;

import continuation.Continuation2;

import errors.NoWhenBranchError;

import functions.ComposableFunction;

import intrinsics.CoroutineSingletons;

import results.CoroutineUtils;

import runtime.UnitInstance;

import suspending.SuspendLambda;

public final class OnboardingWebviewCollector extends SuspendLambda implements ComposableFunction {

    public Object value;

    public final OnboardingWebviewFragment fragment;

    public OnboardingWebviewCollector(OnboardingWebviewFragment onboardingWebviewFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = onboardingWebviewFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        OnboardingWebviewCollector collector = new OnboardingWebviewCollector(this.fragment, continuation2);
        // The emitted item is kept in value so that invokeSuspend can check it.
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy starts with a null value. Because invokeSuspend never returns normally, the
        // line after the call is never reached.
        ValueChecks.verify(obj);
        ((OnboardingWebviewCollector) create(null, (Continuation2) obj2)).invokeSuspend(UnitInstance.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        ValueChecks.verify(this.value);
        // Every path ends in an exception, thrown either by the checks above or by this line.
        throw new NoWhenBranchError();
    }
}
