package app.feature.quaridex;

import app.flow.ForwardingFlow;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class QuaridexFormViewModel extends ScreenViewModel {

  public final Lazy stateLazy;

  public final QuaridexFormCallbacks callbacks;

  public final Flow<QuaridexFormEvent> eventSource;

  public final StateFlow<QuaridexFormScreenContent> screenContent;

  public QuaridexFormViewModel(boolean htmlFile) {
    // The three reads below call getValue immediately, so the form state exists by the end of
    // construction.
    stateLazy = LazyKt.lazy(new TaggedThunk(0, this, htmlFile));
    callbacks = ((QuaridexFormState) stateLazy.getValue()).callbacks;
    eventSource = ((QuaridexFormState) stateLazy.getValue()).eventSource;
    ForwardingFlow stateSource = ((QuaridexFormState) stateLazy.getValue()).stateSource;
    FlowCollectSuspend emitter = new FlowCollectSuspend(stateSource);
    // Screen content derived from the form state, shared eagerly in the view model's scope
    screenContent = FlowKt.stateIn(FlowKt.flow((Function2) emitter), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), new QuaridexFormScreenContent(ScreenQuaridexFormUiState.EMPTY));
  }

  @Override
  public final PreferenceItem getStorage() {
    return (QuaridexFormState) stateLazy.getValue();
  }
}
