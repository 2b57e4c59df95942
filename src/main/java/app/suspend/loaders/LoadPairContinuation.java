package app.suspend.loaders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for UserSessionManager.identifyUser. It holds two name strings and a writable
 * manager slot between suspensions. invokeSuspend records the result, flags label and calls
 * identifyUser again with null and this frame.
 */
public final class LoadPairContinuation extends ContinuationImpl {
    public String firstName;
    public Object result;
    public int label;
    public UserSessionManager repository;
    public String secondName;
    public final UserSessionManager owner;
    public LoadPairContinuation(UserSessionManager userSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.identifyUser(null, this);
    }
}
