/*
 * Suspension frame for FirestoreTokenDatasource.loadUserId: the entry and label fields are kept
 * for loadUserId between calls, and invokeSuspend stores the resumed value in result and calls
 * loadUserId again with a null first argument and this frame.
 */
package app.serialization3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializationContinuation extends ContinuationImpl {

    public Object entry;
    public Object result;
    public int label;

    public final FirestoreTokenDatasource datasource;

    public SerializationContinuation(FirestoreTokenDatasource firestoreTokenDatasource, Continuation continuation) {
        super(continuation);
        this.datasource = firestoreTokenDatasource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.datasource.loadUserId(null, this);
    }
}
