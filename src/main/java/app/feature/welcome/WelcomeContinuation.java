/*
 * Continuation for a suspending EmitLambda.invoke call: resuming stores the result, sets the sign
 * bit of label, and re-enters invoke with a null first argument and itself.
 */
package app.feature.welcome;

import app.onboarding.EmitLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WelcomeContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final EmitLambda owner;

    public WelcomeContinuation(EmitLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
