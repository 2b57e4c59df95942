package app.navigation6;

public final class SCallContinuation extends Pf.c_2 {
    public OnboardingFlow receiver;
    public Object result;
    public final OnboardingFlow owner;
    public Integer count;
    public int label;

    public SCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // Marks a resume so findAndProcess continues from label's saved step with this frame's
        // count.
        this.label |= Integer.MIN_VALUE;
        return owner.findAndProcess(this);
    }
}
