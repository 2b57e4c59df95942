package app.navigation6;

public final class JCallContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public JCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume, so consumeHandledFlag picks up at label's saved step
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return owner.consumeHandledFlag(0, this);
    }
}
