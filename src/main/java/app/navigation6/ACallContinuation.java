package app.navigation6;

public final class ACallContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public ACallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so runIfEligible continues from the step saved in label.
        this.label |= Integer.MIN_VALUE;
        return owner.runIfEligible(0, this);
    }
}
