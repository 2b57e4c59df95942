package app.settings2;

public final class ResumeContinuation extends Pf.c_2 {
    public ParentalGateViewModel ownerViewModel;
    public Object result;
    public int resumeState;
    public final ParentalGateViewModel viewModelRef;

    public ResumeContinuation(ParentalGateViewModel viewModel, Pf.c_2 continuation) {
        super(continuation);
        this.viewModelRef = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState, then re-enters unlock with this continuation; result
        // keeps the resumed value.
        this.resumeState |= Integer.MIN_VALUE;
        return ParentalGateViewModel.unlock(this.viewModelRef, this);
    }
}
