/*
 * A ScreenViewModel that creates a HearAboutUsViewModel through a lazy DeferredAction and
 * republishes that model's state and callbacks. The constructor forces the lazy at once, so the
 * inner model and its loader start when this object is built. The inner state is re-emitted
 * through ForwardStateLambda and shared as a StateFlow in viewModelScope. getStorage hands back
 * the same inner instance.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModelKt;

import app.flow.ForwardingFlow;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class HearAboutUsViewModelBase extends ScreenViewModel {
    public final Lazy lazyState;
    public final StateFlow stateFlow;
    public final Callbacks state;

    public HearAboutUsViewModelBase(String str) {
        // The lazy yields the same instance on every getValue, so state, stateHolder and
        // getStorage all refer to one HearAboutUsViewModel.
        Lazy l2 = LazyKt.lazy(new DeferredAction(9, this, str));
        lazyState = l2;
        state = ((HearAboutUsViewModel) l2.getValue()).callbacks;

        ForwardingFlow stateHolder = ((HearAboutUsViewModel) l2.getValue()).stateHolder;
        ForwardStateLambda forwardState = new ForwardStateLambda(stateHolder);
        // With Lazily sharing, collection of the upstream begins at the first subscriber and is
        // not stopped afterwards. Until then, subscribers see ReferralSourceScreen wrapping
        // INITIAL.
        stateFlow = FlowKt.stateIn(FlowKt.flow(forwardState), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new ReferralSourceScreen(ReferralSourceState.INITIAL));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (HearAboutUsViewModel) lazyState.getValue();
    }
}
