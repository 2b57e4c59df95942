/*
 * Exposes the about screen's UI state as a StateFlow built from a lazily created AboutViewModel2.
 * The callbacks field and the constructor both force that lazy value, so one AboutViewModel2
 * instance backs the callbacks, the state stream and getStorage.
 */
package app.about2;

import androidx.lifecycle.ViewModelKt;

import app.preferences.ThunkDispatcher;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class AboutViewModel extends ScreenViewModel {
    public final Lazy viewModelLazy = LazyKt.lazy(new ThunkDispatcher(this, 21));
    /**
     * Field initializers run in order, so viewModelLazy is already assigned when this line reads
     * it.
     */
    public final ScreenCallbacks callbacks = ((AboutViewModel2) this.viewModelLazy.getValue()).callbacks;
    public final StateFlow stateFlow;

    public AboutViewModel() {
        AboutStateTransform stateTransform = new AboutStateTransform(((AboutViewModel2) this.viewModelLazy.getValue()).stateHolder);
        // Sharing begins with the first subscriber and lives in the view model scope. Until the
        // transform emits, readers see an AboutScreen that wraps the default state.
        this.stateFlow = FlowKt.stateIn(FlowKt.flow((Function2) stateTransform), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new AboutScreen(AboutUiState.Companion.getDefault()));
    }

    @Override // app.viewmodel.ScreenViewModel
    public final PreferenceItem getStorage() {
        return (AboutViewModel2) this.viewModelLazy.getValue();
    }
}
