package app.main.flow;

import com.zenladex.pokpok.android.MainActivity;

public final class LoginContinuation extends Pf.c_2 {

    public AuthNavigator navigator;

    public MainActivity activity;

    public Object result;

    public int label;

    public final AuthNavigator owner;

    public LoginContinuation(AuthNavigator owner, Pf.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume, so goToForgotPassword continues this saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.goToForgotPassword(null, this);
    }
}
