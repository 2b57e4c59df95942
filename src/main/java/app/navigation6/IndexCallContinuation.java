package app.navigation6;

public final class IndexCallContinuation extends Pf.c_2 {
    public int index;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public IndexCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume, so sliceEntries continues from label with this frame's
        // index.
        this.label |= Integer.MIN_VALUE;
        return owner.sliceEntries(0, this);
    }
}
