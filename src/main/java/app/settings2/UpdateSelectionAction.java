package app.settings2;

import M.X_2;

import Wf.a_2;

import java.util.ArrayList;
import java.util.Collection;

public final class UpdateSelectionAction implements a_2 {
    public final boolean enabled;
    public final X_2 selectionState;
    public final int value;

    public UpdateSelectionAction(boolean enabled, X_2 selectionState, int value) {
        this.enabled = enabled;
        this.selectionState = selectionState;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Disabled actions leave the selection unchanged; enabled ones append value and store the
        // result of g1 with 4.
        if (this.enabled) {
            X_2 mutableStateHolder = this.selectionState;
            ArrayList mutableList = Kf.k_2.m1((Collection) mutableStateHolder.getValue());
            mutableList.add(Integer.valueOf(this.value));
            mutableStateHolder.setValue(Kf.k_2.g1(4, mutableList));
        }
        return Jf.w_2.a;
    }
}
