/*
 * Continuation for a suspending CoroutineOwner.fetchData call: resuming stores the result, sets
 * the sign bit of label, and re-enters fetchData with itself.
 */
package app.coroutines3;

public final class DataContinuation extends Pf.c_2 {

    public Object spilledValue;

    public int label;

    public Object result;

    public final CoroutineOwner owner;

    public DataContinuation(CoroutineOwner owner, Pf.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchData(null, this);
    }
}
