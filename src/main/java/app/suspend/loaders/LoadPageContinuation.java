package app.suspend.loaders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.auth.AuthProfile;

/**
 * Resumption frame for UserResolver.resolveUserEmail. It keeps a writable resolver slot and an
 * AuthProfile response across suspensions. On resume it flags label and calls resolveUserEmail
 * again, passing only this frame.
 */
public final class LoadPageContinuation extends ContinuationImpl {
    public UserResolver repository;
    public Object result;
    public int label;
    public AuthProfile response;
    public final UserResolver owner;
    public LoadPageContinuation(UserResolver userResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.resolveUserEmail(this);
    }
}
