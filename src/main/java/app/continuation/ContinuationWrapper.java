/*
 * Holds the locals of a suspended MapTransformer.transform call so it can pick up where it
 * stopped; invokeSuspend stores the resumed value in result and calls transform again with this
 * frame.
 */
package app.continuation;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationWrapper extends Pf.c_2 {
    public Map sourceMap;
    public Iterator iterator;
    public EntryItem currentItem;
    public pg.a_2 lock;
    public Map resultMap;
    public Object pendingValue;
    public Object result;

    public int label;

    public final MapTransformer transformer;

    public ContinuationWrapper(MapTransformer transformer, Pf.c_2 continuation) {
        super(continuation);
        this.transformer = transformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return transformer.transform(this);
    }
}
