package app.suspend.loaders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for UserSessionManager.updateEmail. It carries a name string and a writable
 * manager slot across suspensions. invokeSuspend records the result, flags label and re-enters
 * updateEmail with null and this frame.
 */
public final class LoadNamedContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public UserSessionManager repository;
    public final UserSessionManager owner;
    public LoadNamedContinuation(UserSessionManager userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.updateEmail(null, this);
    }
}
