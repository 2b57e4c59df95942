package app.navigation6;

public final class KeyCallContinuation extends Pf.c_2 {
    public String key;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public KeyCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // Flags a resume so indexOfEntry continues at label's saved step with this frame's key.
        this.label |= Integer.MIN_VALUE;
        return owner.indexOfEntry(null, this);
    }
}
