/*
 * Resumption frame for TokenSyncer.syncUserIds. It keeps the source collection, a filtered
 * collection, the live iterator, the current item, a key and a UserIdToken, so the loop can resume
 * where it paused. invokeSuspend re-enters syncUserIds with null and this frame.
 */
package app.suspend.loaders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

import auth.UserIdToken;

public final class LoadAllContinuation extends ContinuationImpl {
    public Collection collection;
    public Collection filtered;
    public Iterator iterator;
    public Object item;
    public String key;
    public Object result;
    public int label;
    /**
     * owner2 is the fixed call target. The writable owner below is a separate slot.
     */
    public final TokenSyncer owner2;
    public TokenSyncer owner;
    public UserIdToken value;
    public LoadAllContinuation(TokenSyncer tokenSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = tokenSyncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner2.syncUserIds(null, this);
    }
}
