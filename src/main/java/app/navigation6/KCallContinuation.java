package app.navigation6;

public final class KCallContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public KCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // Marks a resume so findNextAfter continues from the step in label rather than running
        // from the top.
        this.label |= Integer.MIN_VALUE;
        return owner.findNextAfter(null, this);
    }
}
