package app.feature.quaridex;

import app.flow.EventFlow;
import app.flow.ForwardingFlow;
import app.prefs.PreferenceItem;
import app.repository.PlaykitRepository;
import app.tracking.Tracker;
import app.ui.font.FontFamily;
import kotlinx.coroutines.CoroutineScope;

public final class QuaridexFormState extends PreferenceItem {

  public final boolean isViewed;

  public final PlaykitRepository repository;

  public final FontFamily analytics;

  public final Tracker tracker;

  public final String eventName;

  public final jg.b0_2 stateFlow;

  public final ForwardingFlow stateSource;

  public final ig.e_2 events;

  public final EventFlow eventSource;

  public final QuaridexFormCallbacks callbacks;

  public QuaridexFormState(CoroutineScope scope, boolean isViewed, PlaykitRepository repository, FontFamily analytics, Tracker tracker) {
    super(scope);
    this.isViewed = isViewed;
    this.repository = repository;
    this.analytics = analytics;
    this.tracker = tracker;
    // This same name is what getPrefsName returns.
    eventName = "viewed_quaridex_form";
    // Starts at EMPTY, the same initial value QuaridexFormViewModel uses for its shared screen
    // content.
    stateFlow = jg.N_2.b(QuaridexFormUiState.EMPTY);
    stateSource = new ForwardingFlow(stateFlow);
    events = s4.b_2.J(0, 7, null);
    jg.d_2 receiveFlow = new jg.d_2(events);
    eventSource = new EventFlow(receiveFlow, 0);
    // Kinds 0 and 1 map to close and submit by their position in the QuaridexFormCallbacks
    // constructor.
    callbacks = new QuaridexFormCallbacks(new ViewModelAction(this, 0), new ViewModelAction(this, 1));
    ng.e_2 dispatcher = gg.O_2.a;
    // Built during construction, so loading is wired up as soon as the state exists.
    CarePackageLoader loader = new CarePackageLoader(this, null);
    gg.G_2.w((CoroutineScope) key, dispatcher, null, loader, 2);
  }

  @Override
  public final String getPrefsName() {
    return eventName;
  }

  @Override
  public final gg.k0_2 getSerializer() {
    ng.e_2 dispatcher = gg.O_2.a;
    StepCollector collector = new StepCollector(this, null);
    return gg.G_2.w((CoroutineScope) key, dispatcher, null, collector, 2);
  }
}
