package app.auth3;

public final class LoadContinuation extends Pf.c_2 {
    public Object result;
    public final SubmitEmailUseCase useCase;
    public int label;
    public SubmitEmailUseCase savedUseCase;
    public EmailParams savedParams;

    public LoadContinuation(SubmitEmailUseCase submitEmailUseCase, Pf.c_2 continuation) {
        super(continuation);
        this.useCase = submitEmailUseCase;
    }

    /**
     * Re-enters submitEmail with this object; savedUseCase and savedParams hold what the resumed
     * call reads.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.useCase.submitEmail(null, this);
    }
}
