package app.about2;

import app.data.AboutRepository;
import app.preferences.ThunkDispatcher;
import app.overlay.OverlayController;
import app.prefs.PreferenceItem;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

public final class AboutViewModel2 extends PreferenceItem {
    public final OverlayController args;
    public final AboutRepository repository;
    public final b0_2 stateFlow;
    public final L6.b_2 stateHolder;
    /**
     * Field initializers run before the constructor body, so the dispatcher gets this while args
     * and repository are still unset.
     */
    public final ScreenCallbacks callbacks = new ScreenCallbacks(new ThunkDispatcher(this, 20));
    public final String screenName = "screen_about";

    public AboutViewModel2(E_2 scope, OverlayController overlayController, AboutRepository aboutRepository) {
        super(scope);
        this.args = overlayController;
        this.repository = aboutRepository;
        // stateFlow starts at the default state, and stateHolder wraps that same flow.
        b0_2 b = N_2.b(AboutUiState.defaultState);
        this.stateFlow = b;
        this.stateHolder = new L6.b_2(b);
        ng.e_2 dispatcher = O_2.a;
        // The loader is started last, so the state fields are already set when it runs.
        G_2.w((E_2) key, dispatcher, null, new CreditsLoader(this, null), 2);
    }

    @Override // app.prefs.PreferenceItem
    public final String getPrefsName() {
        return this.screenName;
    }

    @Override // app.prefs.PreferenceItem
    public final k0_2 getSerializer() {
        ng.e_2 dispatcher = O_2.a;
        // Each call starts a new EventEmitter task and returns its handle.
        return G_2.w((E_2) key, dispatcher, null, new EventEmitter(this, null), 2);
    }
}
