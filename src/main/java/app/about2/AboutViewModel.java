package app.about2;

import androidx.lifecycle.Y_2;

import app.preferences.ThunkDispatcher;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import jg.I;
import jg.N_2;
import jg.Q_2;

public final class AboutViewModel extends ScreenViewModel {
    public final Jf.l_2 viewModelLazy = o3.e_2.z0(new ThunkDispatcher(this, 21));
    /**
     * Calling getValue here builds the lazy value during construction. viewModelLazy must be
     * declared above this field.
     */
    public final ScreenCallbacks callbacks = ((AboutViewModel2) this.viewModelLazy.getValue()).callbacks;
    public final I stateFlow;

    public AboutViewModel() {
        AboutStateTransform stateTransform = new AboutStateTransform(((AboutViewModel2) this.viewModelLazy.getValue()).stateHolder, null);
        // The flow starts from the default state and keeps it until the transform emits.
        this.stateFlow = N_2.l(new L6.a_2(stateTransform), Y_2.i(this), Q_2.b, new AboutScreen(AboutUiState.defaultState));
    }

    @Override // app.viewmodel.ScreenViewModel
    public final PreferenceItem getStorage() {
        return (AboutViewModel2) this.viewModelLazy.getValue();
    }
}
