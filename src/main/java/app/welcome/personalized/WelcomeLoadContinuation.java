/*
 * Continuation used while EmitLambda.emit suspends. On resume it saves the result, sets the
 * label's sign bit with Integer.MIN_VALUE and calls emit again with a null value and itself.
 */
package app.welcome.personalized;

import app.onboarding.EmitLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WelcomeLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitLambda emitter;

    public WelcomeLoadContinuation(EmitLambda emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
