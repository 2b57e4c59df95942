package app.serialization3;

import app.data.DataEntry;

public final class SerializationContinuation extends Pf.c_2 {

    public DataEntry entry;
    public Object result;
    public int label;

    public final FirestoreTokenDatasource datasource;

    public SerializationContinuation(FirestoreTokenDatasource firestoreTokenDatasource, Pf.c_2 continuation) {
        super(continuation);
        this.datasource = firestoreTokenDatasource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering loadUserId with this frame. Saved state sits in entry, result and
        // label, not in the null argument.
        return this.datasource.loadUserId(null, this);
    }
}
