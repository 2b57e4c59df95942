/*
 * Holds the suspended state of EmitLambda.invoke. On resume it stores the result and calls invoke
 * again, passing this frame.
 */
package app.onboarding2;

import app.onboarding.EmitLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AResumeContinuation extends ContinuationImpl {
    public final EmitLambda owner;
    public int label;
    public Object result;

    public AResumeContinuation(EmitLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so invoke continues from label's saved step and ignores its
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
