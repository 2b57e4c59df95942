package app.state2;

import app.emailsetup.OnboardingEmailUiState;

import Pf.c_2;

public final class StepContinuation extends c_2 {
    public OnboardingEmailUiState state;
    public int label;
    public final EmailValidator owner;
    public Object result;

    public StepContinuation(EmailValidator emailValidator, c_2 continuation2) {
        super(continuation2);
        this.owner = emailValidator;
    }

    @Override // Pf.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        // Passing this continuation lets validate resume from the saved label instead of starting
        // over.
        return this.owner.validate(null, this);
    }
}
