/*
 * Continuation for ParentalGateViewModel.unlock. On resume it stores the result, sets the sign bit
 * of resumeState and calls unlock again with itself.
 */
package app.settings2;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The constructor leaves this null.
     */
    public ParentalGateViewModel ownerViewModel;
    public Object result;
    public int resumeState;
    public final ParentalGateViewModel viewModelRef;

    public ResumeContinuation(ParentalGateViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModelRef = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ParentalGateViewModel.unlock(this.viewModelRef, this);
    }
}
