/*
 * Continuation for DeeplinkStateHolder.initDeeplink that holds its step label, a holder slot and
 * the last result. Each resume stores the result, sets the label's top bit and calls the static
 * initDeeplink with the owner, null and itself.
 */
package app.onboarding.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeeplinkInitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DeeplinkStateHolder viewModel;
    public final DeeplinkStateHolder owner;

    public DeeplinkInitContinuation(DeeplinkStateHolder stateholder, ContinuationImpl continuation2) {
        super(continuation2);
        owner = stateholder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return DeeplinkStateHolder.initDeeplink(owner, null, this);
    }
}
