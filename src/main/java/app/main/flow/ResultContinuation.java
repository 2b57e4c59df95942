package app.main.flow;

public final class ResultContinuation extends Pf.c_2 {

    public Object result;

    public int label;

    public final AuthNavigator owner;

    public ResultContinuation(AuthNavigator owner, Pf.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume of isUserRegistered from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isUserRegistered(this);
    }
}
