/*
 * Keeps the suspended state of EmitLambda.emit: label marks the resume point and result holds the
 * value delivered on resumption. invokeSuspend calls emit again with a null value and this object.
 */
package app.childage;

import app.onboarding.EmitLambda;

public final class OnboardingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final EmitLambda collector;
    public int label;

    public OnboardingContinuation(EmitLambda emitLambda, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = emitLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
