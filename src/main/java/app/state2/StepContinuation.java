package app.state2;

import app.emailsetup.OnboardingEmailUiState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public OnboardingEmailUiState state;
    public int label;
    public final EmailValidator owner;
    public Object result;

    public StepContinuation(EmailValidator emailValidator, Continuation continuation2) {
        super(continuation2);
        this.owner = emailValidator;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        // Passing this continuation lets validateEmail resume from the saved label instead of
        // starting over.
        return this.owner.validateEmail(null, this);
    }
}
