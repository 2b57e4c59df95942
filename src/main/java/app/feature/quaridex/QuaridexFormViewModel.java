package app.feature.quaridex;

import app.flow.EventFlow;
import app.flow.ForwardingFlow;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;
import androidx.lifecycle.Y_2;

public final class QuaridexFormViewModel extends ScreenViewModel {

  public final Jf.l_2 stateLazy;

  public final QuaridexFormCallbacks callbacks;

  public final EventFlow eventSource;

  public final jg.I screenContent;

  public QuaridexFormViewModel(boolean htmlFile) {
    // The three reads below call getValue immediately, so the form state exists by the end of
    // construction.
    stateLazy = o3.e_2.z0(new TaggedThunk(0, this, htmlFile));
    callbacks = ((QuaridexFormState) stateLazy.getValue()).callbacks;
    eventSource = ((QuaridexFormState) stateLazy.getValue()).eventSource;
    ForwardingFlow stateSource = ((QuaridexFormState) stateLazy.getValue()).stateSource;
    ScreenContentEmitter emitter = new ScreenContentEmitter(stateSource, null);
    // Screen content derived from the form state, shared eagerly in the view model's scope
    screenContent = jg.N_2.l(new EventFlow(emitter), Y_2.i(this), jg.Q_2.b, new QuaridexFormScreenContent(QuaridexFormUiState.EMPTY));
  }

  @Override
  public final PreferenceItem getStorage() {
    return (QuaridexFormState) stateLazy.getValue();
  }
}
