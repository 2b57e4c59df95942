/*
 * Holds the about screen's state and starts its background work. The constructor seeds a
 * MutableStateFlow with the default state, wraps it in a ForwardingFlow for readers, and then
 * launches CreditsLoader on the default dispatcher. getPrefsName reports the fixed screen name.
 * Each getSerializer call launches a new EventEmitter coroutine in the same scope and returns its
 * Job.
 */
package app.about2;

import app.data.AboutRepository;
import app.preferences.ThunkDispatcher;
import app.overlay.OverlayController;
import app.prefs.PreferenceItem;
import app.flow.ForwardingFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AboutViewModel2 extends PreferenceItem {
    public final OverlayController events;
    public final AboutRepository services;
    public final MutableStateFlow aboutState;
    public final ForwardingFlow stateHolder;
    /**
     * Field initializers run before the constructor body, so the dispatcher gets this while events
     * and services are still unset.
     */
    public final ScreenCallbacks callbacks = new ScreenCallbacks(new ThunkDispatcher(this, 20));
    public final String screenName = "screen_about";

    public AboutViewModel2(CoroutineScope scope, OverlayController overlayController, AboutRepository aboutRepository) {
        super(scope);
        this.events = overlayController;
        this.services = aboutRepository;
        // aboutState starts at the default state, and stateHolder wraps that same flow.
        MutableStateFlow b = StateFlowKt.MutableStateFlow(AboutUiState.Companion.getDefault());
        this.aboutState = b;
        this.stateHolder = new ForwardingFlow(b);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The launch comes after aboutState and stateHolder are assigned, so both fields are set
        // before CreditsLoader starts; launching any earlier would start it while they are still
        // unset.
        BuildersKt.launch((CoroutineScope) key, dispatcher, CoroutineStart.DEFAULT, new CreditsLoader(this));
    }

    @Override // app.prefs.PreferenceItem
    public final String getPrefsName() {
        // Always the fixed "screen_about" name, whatever the state.
        return this.screenName;
    }

    @Override // app.prefs.PreferenceItem
    public final Job getSerializer() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Every call starts a separate coroutine, so two calls give two independent Jobs that run
        // side by side.
        return BuildersKt.launch((CoroutineScope) key, dispatcher, CoroutineStart.DEFAULT, new EventEmitter(this));
    }
}
