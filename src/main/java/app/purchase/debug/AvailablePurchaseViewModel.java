/*
 * Exposes AvailablePurchaseState to the UI as a view model. The state object is created lazily by
 * an OnboardingInvoker on first access. The constructor takes from it the callbacks, the effects
 * flow, and a screen StateFlow built from a flow that runs ForwardingCollectCoroutine over
 * stateStore and is shared in viewModelScope.
 */
package app.purchase.debug;

import androidx.lifecycle.ViewModelKt;

import app.onboarding.OnboardingInvoker;
import app.viewmodel.ScreenViewModel;
import app.prefs.PreferenceItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class AvailablePurchaseViewModel extends ScreenViewModel {
    /**
     * Field initializers run before the constructor body, so lazyState exists when the constructor
     * reads it. The first getValue creates the state, and later calls return that same instance.
     */
    public final Lazy lazyState = LazyKt.lazy(new OnboardingInvoker(this, 3));

    public final DebugCallbacks callbacks;
    public final Flow<Object> effects;
    public final StateFlow<AvailablePurchaseScreen> uiState;

    public AvailablePurchaseViewModel() {
        this.callbacks = ((AvailablePurchaseState) this.lazyState.getValue()).callbacks;
        this.effects = ((AvailablePurchaseState) this.lazyState.getValue()).effects;
        // SharingStarted.Lazily starts the upstream at the first subscriber and keeps it running
        // until viewModelScope is cancelled. Until the first value arrives, readers see an
        // AvailablePurchaseScreen wrapping EMPTY.
        this.uiState = FlowKt.stateIn(FlowKt.flow((Function2) new ForwardingCollectCoroutine(((AvailablePurchaseState) this.lazyState.getValue()).stateStore)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new AvailablePurchaseScreen(AvailablePurchaseUiState.EMPTY));
    }

    @Override
    public final PreferenceItem getStorage() {
        // The constructor has already forced the lazy value, so this returns the existing state
        // object.
        return (AvailablePurchaseState) this.lazyState.getValue();
    }
}
