package app.purchase.debug;

import androidx.lifecycle.Y_2;

import app.onboarding.OnboardingInvoker;
import app.flow.EffectFlow;
import app.viewmodel.ScreenViewModel;
import app.prefs.PreferenceItem;

import jg.I;
import jg.N_2;
import jg.Q_2;

public final class AvailablePurchaseViewModel extends ScreenViewModel {
    public final Jf.l_2 lazyState = o3.e_2.z0(new OnboardingInvoker(this, 3));

    public final DebugCallbacks callbacks;
    public final EffectFlow effects;
    public final I uiState;

    public AvailablePurchaseViewModel() {
        // Field initializers run before the constructor body, so lazyState is already set here.
        this.callbacks = ((AvailablePurchaseState) this.lazyState.getValue()).callbacks;
        this.effects = ((AvailablePurchaseState) this.lazyState.getValue()).effects;
        // Until the forwarded state store emits, uiState holds an EMPTY screen.
        this.uiState = N_2.l(new EffectFlow(new ForwardingCollectCoroutine(((AvailablePurchaseState) this.lazyState.getValue()).stateStore, null)), Y_2.i(this), Q_2.b, new AvailablePurchaseScreen(AvailablePurchaseUiState.EMPTY));
    }

    @Override
    public final PreferenceItem getStorage() {
        // The state object also serves as this view model's storage.
        return (AvailablePurchaseState) this.lazyState.getValue();
    }
}
