/*
 * Holds promo code screen state in a MutableStateFlow of ScreenPromoCodeUiState, exposes that flow
 * through a ForwardingFlow, and exposes a rendezvous channel as the events flow. Construction
 * stores the injected services, builds the callback bundle and launches the initial state load on
 * the default dispatcher. The update, reset and event-clearing coroutines rewrite the state
 * through compare-and-set. getSerializer and reset each launch a further coroutine on the same
 * scope.
 */
package app.feature.promo;

import app.session.SessionViewModel;

import app.resources.ResourceStrings;

import paywall.LegacyFamilyViewModel;

import app.cache.CacheRepository;

import app.promo4.PromoCodeValidator;

import app.onboarding10.PaywallScreen;

import app.callback.TextChangedHandler;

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

import app.flow.ForwardingFlow;

public final class PromoCodeScreenViewModel extends SessionViewModel {
    public final Flow events;
    public final CacheRepository analytics;
    public final PromoCodeCallbacks callbacks;
    public final String offerCodeId;
    public final LegacyFamilyViewModel offersUseCase;
    public final PromoCodeValidator navigator;
    public final ResourceStrings resources;
    /**
     * Shared state that the update, reset and event-clearing coroutines read and rewrite; it
     * starts at ScreenPromoCodeUiState.DEFAULT.
     */
    public final MutableStateFlow<ScreenPromoCodeUiState> stateFlow;

    public final ForwardingFlow stateProperties;


    public PromoCodeScreenViewModel(CoroutineScope scope, String str, ResourceStrings repository, LegacyFamilyViewModel legacyFamilyViewModel, CacheRepository cacheRepository, PromoCodeValidator promoCodeValidator) {
        super(scope, str);
        this.resources = repository;
        this.offersUseCase = legacyFamilyViewModel;
        this.analytics = cacheRepository;
        this.navigator = promoCodeValidator;
        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        // Fixed screen id returned by getPrefsName.
        this.offerCodeId = "builtin-products-offer-codes-landscape";
        this.stateFlow = StateFlowKt.MutableStateFlow(ScreenPromoCodeUiState.DEFAULT);

        this.stateProperties = new ForwardingFlow(this.stateFlow);

        // A rendezvous channel has no buffer: with SUSPEND, a send waits until a collector of
        // events takes the element, and receiveAsFlow hands each element to only one collector.
        Channel channel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        Flow channelFlow = FlowKt.receiveAsFlow(channel);
        this.events = channelFlow;
        // Each PromoCodeCallback gets this view model and a distinct int, 0, 1 or 2; the bundle
        // places them in the close, CTA and consume slots.
        PromoCodeCallback closeCallback = new PromoCodeCallback(this, 0);
        PromoCodeCallback ctaCallback = new PromoCodeCallback(this, 1);
        TextChangedHandler textChangedHandler = new TextChangedHandler(this, 7);
        PromoCodeCallback consumeEventCallback = new PromoCodeCallback(this, 2);

        this.callbacks = new PromoCodeCallbacks(closeCallback, ctaCallback, textChangedHandler, consumeEventCallback);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        InitPromoCodeStateCoroutine initPromoCodeStateCoroutine = new InitPromoCodeStateCoroutine(this);
        // The initial state load is handed to the scope at construction time, before getSerializer() is
        // ever called.
        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, initPromoCodeStateCoroutine);
    }

    @Override
    public final String getPrefsName() {
        return this.offerCodeId;
    }

    @Override
    public final Job getSerializer() {
        // Every call launches a new StartPromoCodeCoroutine, so two calls run two jobs; the
        // returned Job lets the caller wait for or cancel this one.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        StartPromoCodeCoroutine startPromoCodeCoroutine = new StartPromoCodeCoroutine(this);
        return BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, startPromoCodeCoroutine);
    }

    @Override
    public final void reset() {
        // The base reset runs first. The input clearing is launched afterwards and finishes
        // asynchronously, so state read right after reset may still hold the old text.
        super.reset();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        ResetStateCollector resetStateCollector = new ResetStateCollector(this, null);
        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, resetStateCollector);
    }
}
