/*
 * Screen view model that lazily creates its LessonState and exposes that state's callbacks. It
 * turns the state's resource flow into a StateFlow through UiStateMapper, shared in the view model
 * scope and seeded with an empty screen.
 */
package app.melrerix;

import androidx.lifecycle.ViewModelKt;

import app.flow.ForwardingFlow;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import talsatra.TalsaTraThunk;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class LessonController extends ScreenViewModel {
    public final Lazy state$delegate;
    public final Callbacks callbacks;
    public final StateFlow scope;

    public LessonController(String str) {
        this.state$delegate = LazyKt.lazy(new TalsaTraThunk(3, this, str));
        // This first getValue runs the thunk, so the state is created during construction rather
        // than on later access.
        this.callbacks = ((LessonState) this.state$delegate.getValue()).callbacks;
        ForwardingFlow resources = ((LessonState) this.state$delegate.getValue()).resources;
        UiStateMapper mapper = new UiStateMapper(resources);
        // With Lazily, collection starts only at the first subscriber and then lasts for the
        // scope's life. Until something is emitted, subscribers see the EMPTY placeholder.
        this.scope = FlowKt.stateIn(FlowKt.flow(mapper), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new PersonalizedMelreRixScreen(ScreenPersonalizedMelreRixUiState.EMPTY));
    }

    @Override // app.viewmodel.ScreenViewModel
    public final PreferenceItem getStorage() {
        // Returns the same instance that the constructor forced into being.
        return (LessonState) this.state$delegate.getValue();
    }
}
