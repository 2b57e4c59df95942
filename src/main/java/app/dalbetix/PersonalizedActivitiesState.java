package app.dalbetix;

import core.LazyValue;

import androidx.lifecycle.ViewModelKt;

import app.flow.FlowAdapter;
import app.flow.ForwardingFlow;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import flows.DispatcherHolder;
import flows.FlowBuilders;
import flows.StateFlow;

import support.LazyKt;

public final class PersonalizedActivitiesState extends ScreenViewModel {
    public final LazyValue viewModelLazy;
    public final Callbacks callbacks;
    public final StateFlow scope;

    /**
     * The view model is created lazily from str, but getValue is read below, so it is built during
     * construction rather than on first use.
     */
    public PersonalizedActivitiesState(String str) {
        DeferredAction deferredAction = new DeferredAction(23, this, str);
        LazyValue lazyValue = LazyKt.lazy(deferredAction);
        this.viewModelLazy = lazyValue;
        this.callbacks = ((PersonalizedActivitiesViewModel) lazyValue.getValue()).callbacks;
        ForwardingFlow stateFlow = ((PersonalizedActivitiesViewModel) lazyValue.getValue()).stateHolder;
        // The collector reads the view model's forwarding flow. Because stateIn needs an initial
        // value, screens see PersonalizationScreen wrapping DalbeTixState.INSTANCE until
        // the flow emits.
        StateCollector collector = new StateCollector(stateFlow, null);
        // Screen state shared in the view model's scope, starting from the initial state.
        this.scope = FlowBuilders.stateIn(new FlowAdapter(collector), ViewModelKt.getViewModelScope(this), DispatcherHolder.sharingStarted, new PersonalizationScreen(DalbeTixState.INSTANCE));
    }

    /**
     * Exposes the same lazily created view model as this screen's storage.
     */
    @Override
    public final PreferenceItem getStorage() {
        return (PersonalizedActivitiesViewModel) this.viewModelLazy.getValue();
    }
}
