/*
 * Outer screen view model that obtains the promo code state holder lazily and re-exports its
 * callbacks, events and state. The constructor forces the lazy value at once, so the holder and
 * its initial load are created together with this object.
 */
package app.feature.promo;

import app.viewmodel.ScreenViewModel;

import app.prefs.PreferenceItem;

import app.flow.ForwardingFlow;

import app.onboarding.DeferredAction;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class PromoCodeViewModel extends ScreenViewModel {
    public final Lazy viewModelLazy;

    public final Flow events;

    public final StateFlow state;

    public final PromoCodeCallbacks callbacks;

    public PromoCodeViewModel(String s) {
        viewModelLazy = LazyKt.lazy(new DeferredAction(6, this, s));
        // Lazy computes its value once; the later getValue calls return this same instance.
        callbacks = ((PromoCodeScreenViewModel) viewModelLazy.getValue()).callbacks;
        events = ((PromoCodeScreenViewModel) viewModelLazy.getValue()).events;
        ForwardingFlow stateProperties = ((PromoCodeScreenViewModel) viewModelLazy.getValue()).stateProperties;
        CollectFlowSuspend contentMapper = new CollectFlowSuspend(stateProperties);
        // Lazily starts collecting on the first subscriber and keeps collecting in the view model
        // scope; until then, readers see content built from DEFAULT.
        state = FlowKt.stateIn(FlowKt.flow(contentMapper), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new PromoCodeContent(ScreenPromoCodeUiState.DEFAULT));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (PromoCodeScreenViewModel) this.viewModelLazy.getValue();
    }
}
