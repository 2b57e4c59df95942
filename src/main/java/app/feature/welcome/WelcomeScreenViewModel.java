package app.feature.welcome;

import androidx.lifecycle.Y_2;

import jg.I;
import jg.N_2;
import jg.Q_2;

import app.flow.EventChannel;
import app.flow.ForwardingFlow;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

public final class WelcomeScreenViewModel extends ScreenViewModel {

    public final WelcomeCallbacks callbacks;

    public final EventChannel eventChannel;

    public final Jf.l_2 stateLazy;

    public final I stateFlow;

    public WelcomeScreenViewModel(final String flowId) {
        Jf.l_2 lazyHolderLz = o3.e_2.z0(new DeferredAction(15, this, flowId));

        this.stateLazy = lazyHolderLz;
        // callbacks, eventChannel and stateHolder all come from the one object stateLazy yields;
        // each cast throws if it is not a WelcomeViewModelImpl.
        this.callbacks = ((WelcomeViewModelImpl) lazyHolderLz.getValue()).callbacks;
        this.eventChannel = ((WelcomeViewModelImpl) stateLazy.getValue()).eventChannel;

        ForwardingFlow stateHolder = ((WelcomeViewModelImpl) stateLazy.getValue()).stateHolder;
        PersistentState stateFlowState = new PersistentState(stateHolder, null);

        // The exposed state starts as WelcomeScreenState(WelcomeState.DEFAULT).
        this.stateFlow = N_2.l(new EventChannel(stateFlowState), Y_2.i(this), Q_2.b, new WelcomeScreenState(WelcomeState.DEFAULT));
    }

    @Override
    public PreferenceItem getStorage() {
        // Storage is the same object the fields above were read from.
        return ((WelcomeViewModelImpl) this.stateLazy.getValue());
    }
}
