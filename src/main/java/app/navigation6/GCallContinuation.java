package app.navigation6;

public final class GCallContinuation extends Pf.c_2 {
    public Object payload;
    public String key;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public GCallContinuation(OnboardingFlow owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // Marks a resume so lookupIndex picks up at label's saved step, with payload and key kept
        // here.
        this.label |= Integer.MIN_VALUE;
        return owner.lookupIndex(null, this);
    }
}
