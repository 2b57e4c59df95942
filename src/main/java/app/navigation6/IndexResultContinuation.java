package app.navigation6;

public final class IndexResultContinuation extends Pf.c_2 {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public IndexResultContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume, so isEntryAt continues from label's saved step with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return owner.isEntryAt(0, this);
    }
}
