package app.suspend.loaders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for TokenSyncer.syncStoredToken. On resume it stores the result, sets the top
 * bit of label and passes only this frame back to syncStoredToken.
 */
public final class LoadItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TokenSyncer owner2;
    public TokenSyncer owner;
    public LoadItemContinuation(TokenSyncer tokenSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = tokenSyncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner2.syncStoredToken(this);
    }
}
