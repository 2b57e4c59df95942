package app.feature.promo;

import app.session.SessionViewModel;

import app.resources.ResourceStrings;

import paywall.LegacyFamilyViewModel;

import app.cache.CacheRepository;

import app.promo4.PromoCodeValidator;

import app.onboarding10.PaywallScreen;

import app.callback.TextChangedHandler;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

import app.flow.BufferedFlow;
import app.flow.ForwardingFlow;

/**
 * Owns the promo code screen state, its callbacks and its event flow; all state changes go through
 * stateFlow.
 */
public final class PromoCodeScreenViewModel extends SessionViewModel {
    public final BufferedFlow events;
    public final CacheRepository analytics;
    public final PromoCodeCallbacks callbacks;
    public final String offerCodeId;
    public final LegacyFamilyViewModel offersUseCase;
    public final PromoCodeValidator navigator;
    public final ResourceStrings repository;
    public final b0_2 stateFlow;

    public final ForwardingFlow stateProperties;


    public PromoCodeScreenViewModel(E_2 scope, String str, ResourceStrings repository, LegacyFamilyViewModel legacyFamilyViewModel, CacheRepository cacheRepository, PromoCodeValidator promoCodeValidator) {
        super(scope, str);
        this.repository = repository;
        this.offersUseCase = legacyFamilyViewModel;
        this.analytics = cacheRepository;
        this.navigator = promoCodeValidator;
        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        // Fixed screen id returned by getScreenId.
        this.offerCodeId = "builtin-products-offer-codes-landscape";
        // State starts at DEFAULT and is changed only by the compare-and-set loops in the
        // collectors.
        this.stateFlow = N_2.b(PromoCodeScreenState.DEFAULT);

        // Consumers observe stateFlow through this wrapper rather than holding the mutable flow.
        this.stateProperties = new ForwardingFlow(this.stateFlow);

        ig.e_2 channel = s4.b_2.J(0, 7, null);
        jg.d_2 channelFlow = new jg.d_2(channel);
        this.events = new BufferedFlow(channelFlow, 0);
        // The four callbacks are built here and passed in the order the PromoCodeCallbacks
        // constructor expects: close, CTA, text change, consume.
        PromoCodeCallback closeCallback = new PromoCodeCallback(this, 0);
        PromoCodeCallback ctaCallback = new PromoCodeCallback(this, 1);
        TextChangedHandler textChangedHandler = new TextChangedHandler(this, 7);
        PromoCodeCallback consumeEventCallback = new PromoCodeCallback(this, 2);

        this.callbacks = new PromoCodeCallbacks(closeCallback, ctaCallback, textChangedHandler, consumeEventCallback);
        ng.e_2 dispatcher = O_2.a;
        InitPromoCodeStateCoroutine initPromoCodeStateCoroutine = new InitPromoCodeStateCoroutine(this, null);
        // The initial state load is handed to the scope at construction time, before start() is
        // ever called.
        G_2.w((E_2) this.scope, dispatcher, null, initPromoCodeStateCoroutine, 2);
    }

    @Override
    public final String getScreenId() {
        return this.offerCodeId;
    }

    @Override
    public final k0_2 start() {
        ng.e_2 dispatcher = O_2.a;
        StartPromoCodeCoroutine startPromoCodeCoroutine = new StartPromoCodeCoroutine(this, null);
        return G_2.w((E_2) this.scope, dispatcher, null, startPromoCodeCoroutine, 2);
    }

    @Override
    public final void reset() {
        // The parent reset runs first; the input clear is only handed to the scope, so the old
        // text may remain right after reset returns.
        super.reset();
        ng.e_2 dispatcher = O_2.a;
        ResetStateCollector resetStateCollector = new ResetStateCollector(this, null);
        G_2.w((E_2) this.scope, dispatcher, null, resetStateCollector, 2);
    }
}
