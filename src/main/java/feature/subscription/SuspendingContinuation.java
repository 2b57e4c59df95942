/*
 * Continuation handed to EmitLambda.emit; on resume it keeps the resume result, sets the label's
 * sign bit and calls emit again with a null value and itself.
 */
package feature.subscription;

import app.onboarding.EmitLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final EmitLambda owner;

    public SuspendingContinuation(EmitLambda owner, Continuation continuation2){
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj){
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
