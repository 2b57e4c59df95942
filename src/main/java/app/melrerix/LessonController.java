package app.melrerix;

import androidx.lifecycle.ViewModelKt;

import app.flow.ForwardingFlow;
import app.flow.MappedFlow;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import talsatra.TalsaTraThunk;

import Jf.l_2;

import jg.I;
import jg.N_2;
import jg.Q_2;

import o3.e_2;

public final class LessonController extends ScreenViewModel {
    public final l_2 state$delegate;
    public final Callbacks callbacks;
    public final I scope;

    public LessonController(String str) {
        this.state$delegate = e_2.z0(new TalsaTraThunk(3, this, str));
        // Reading getValue here builds the LessonState during construction; callbacks and
        // resources are taken from it once.
        this.callbacks = ((LessonState) this.state$delegate.getValue()).callbacks;
        ForwardingFlow resources = ((LessonState) this.state$delegate.getValue()).resources;
        UiStateMapper mapper = new UiStateMapper(resources, null);
        // Bound to the view model's scope, with a screen built from the EMPTY state as the initial
        // value.
        this.scope = N_2.l(new MappedFlow(mapper), ViewModelKt.getViewModelScope(this), Q_2.b, new PersonalizedMelreRixScreen(PersonalizedMelreRixUiState.EMPTY));
    }

    @Override // app.viewmodel.ScreenViewModel
    public final PreferenceItem getStorage() {
        // Same LessonState that supplies callbacks and resources.
        return (LessonState) this.state$delegate.getValue();
    }
}
