package app.navigation6;

public final class ECallContinuation extends Pf.c_2 {
    public Integer count;
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public int index;
    public final OnboardingFlow owner;

    public ECallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume; resolveEntryAt then continues from label with this frame's
        // index and count.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveEntryAt(0, this);
    }
}
