/*
 * Clears focus through the given FocusManager, passing false, and returns Unit, ignoring its
 * argument.
 */
package app.login.ui;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchDispatchFunction
implements Function1 {
    public final int caseId;
    public final FocusManager target;

    public SwitchDispatchFunction(FocusManager target, int n) {
        this.caseId = n;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch, including case 0 which falls through to the end, makes the same
        // clearFocus(false) call, so caseId has no effect on the outcome.
        switch (this.caseId) {
            default: {
                this.target.clearFocus(false);
                return Unit.INSTANCE;
            }
            case 3: {
                this.target.clearFocus(false);
                return Unit.INSTANCE;
            }
            case 2: {
                this.target.clearFocus(false);
                return Unit.INSTANCE;
            }
            case 1: {
                this.target.clearFocus(false);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.target.clearFocus(false);
        return Unit.INSTANCE;
    }
}
