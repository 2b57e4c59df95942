/*
 * Holds the suspended state of SubmitEmailUseCase.submitEmail: label records where to resume,
 * result holds the value it resumed with, and savedUseCase and savedParams keep locals across the
 * suspension. invokeSuspend re-enters submitEmail with a null argument and this object.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final SubmitEmailUseCase useCase;
    public int label;
    public SubmitEmailUseCase savedUseCase;
    public EmailParams savedParams;

    public LoadContinuation(SubmitEmailUseCase submitEmailUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = submitEmailUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.useCase.submitEmail(null, this);
    }
}
