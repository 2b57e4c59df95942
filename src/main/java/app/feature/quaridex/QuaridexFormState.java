package app.feature.quaridex;

import app.flow.ForwardingFlow;
import app.keys.AnalyticsTracker;
import app.prefs.PreferenceItem;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import quaridex.QuaridexRequestTracker;

public final class QuaridexFormState extends PreferenceItem {

  public final boolean isViewed;

  public final QuaridexRequestTracker repository;

  public final AnalyticsTracker analytics;

  public final String eventName;

  public final MutableStateFlow<ScreenQuaridexFormUiState> stateFlow;

  public final ForwardingFlow stateSource;

  public final Channel<QuaridexFormEvent> events;

  public final Flow<QuaridexFormEvent> eventSource;

  public final QuaridexFormCallbacks callbacks;

  public QuaridexFormState(CoroutineScope scope, boolean isViewed, QuaridexRequestTracker repository, AnalyticsTracker analytics) {
    super(scope);
    this.isViewed = isViewed;
    this.repository = repository;
    this.analytics = analytics;
    // This same name is what getPrefsName returns.
    eventName = "viewed_quaridex_form";
    // Starts at EMPTY, the same initial value QuaridexFormViewModel uses for its shared screen
    // content.
    stateFlow = StateFlowKt.MutableStateFlow(ScreenQuaridexFormUiState.EMPTY);
    stateSource = new ForwardingFlow(stateFlow);
    events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    eventSource = FlowKt.receiveAsFlow(events);
    // Kinds 0 and 1 map to close and submit by their position in the QuaridexFormCallbacks
    // constructor.
    callbacks = new QuaridexFormCallbacks(new ViewModelAction(this, 0), new ViewModelAction(this, 1));
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // Built during construction, so loading is wired up as soon as the state exists.
    CarePackageLoader loader = new CarePackageLoader(this);
    BuildersKt.launch((CoroutineScope) key, dispatcher, CoroutineStart.DEFAULT, (Function2) loader);
  }

  @Override
  public final String getPrefsName() {
    return eventName;
  }

  @Override
  public final Job getSerializer() {
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    StepCollector collector = new StepCollector(this);
    return BuildersKt.launch((CoroutineScope) key, dispatcher, CoroutineStart.DEFAULT, (Function2) collector);
  }
}
