package app.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every case, unknown ids included, makes the same call on target and returns Unit. The argument
 * is ignored, so caseId never changes the outcome.
 */
public final class SwitchDispatchFunction
implements Function1 {
    public final int caseId;
    public final c0.d_2 target;

    public SwitchDispatchFunction(c0.d_2 target, int n) {
        this.caseId = n;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.caseId) {
            default: {
                c0.d_2.a(this.target);
                return Unit.INSTANCE;
            }
            case 3: {
                c0.d_2.a(this.target);
                return Unit.INSTANCE;
            }
            case 2: {
                c0.d_2.a(this.target);
                return Unit.INSTANCE;
            }
            case 1: {
                c0.d_2.a(this.target);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        c0.d_2.a(this.target);
        return Unit.INSTANCE;
    }
}
