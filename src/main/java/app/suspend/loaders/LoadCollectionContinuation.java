package app.suspend.loaders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for UserSessionManager.updateUser. It keeps a UserParams value and a writable
 * manager slot across a suspension. On resume it flags label and calls updateUser with null and
 * this frame.
 */
public final class LoadCollectionContinuation extends ContinuationImpl {
    public UserParams collection;
    public Object result;
    public int label;
    public UserSessionManager repository;
    public final UserSessionManager owner;
    public LoadCollectionContinuation(UserSessionManager userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.updateUser(null, this);
    }
}
