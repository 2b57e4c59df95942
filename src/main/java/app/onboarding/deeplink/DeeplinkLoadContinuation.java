/*
 * Continuation for DeeplinkStateHolder.loadDeeplink with the step label, a holder slot and the
 * last result. invokeSuspend records the result, sets the label's top bit and re-enters
 * loadDeeplink with this object.
 */
package app.onboarding.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeeplinkLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DeeplinkStateHolder viewModel;
    public final DeeplinkStateHolder owner;

    public DeeplinkLoadContinuation(DeeplinkStateHolder stateholder, ContinuationImpl continuation2) {
        super(continuation2);
        owner = stateholder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return owner.loadDeeplink(this);
    }
}
