/*
 * Continuation frame for EmitLambda.emit: it stores the resumed result and the label, and
 * invokeSuspend re-enters emit with a null value and this frame, so emit can go on from its saved
 * label.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitLambda owner;

    public ResumableContinuation(EmitLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as being resumed.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
