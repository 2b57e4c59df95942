/*
 * Resumption frame for DeeplinkRouter.syncSettings. When the awaited value arrives, invokeSuspend
 * stores it in result, flags label and calls syncSettings again with this same frame so the method
 * can continue.
 */
package app.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFirstContinuation extends ContinuationImpl {
    public DeeplinkRouter state;
    public Object result;
    public int label;
    public final DeeplinkRouter owner;
    public SuspendFirstContinuation(DeeplinkRouter deeplinkRouter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deeplinkRouter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit lets syncSettings tell a resumed call from a fresh one.
        this.label |= 0x80000000;
        return this.owner.syncSettings(this);
    }
}
