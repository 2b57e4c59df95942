/*
 * Builds the about screen's legal content on demand: load() looks up five named resource strings
 * and packs them into one LegalInfo. It then sets that LegalInfo as the value of the flow returned
 * by getState(), so collectors of the flow receive it. load() never suspends and returns Unit
 * right away.
 */
package app.about;

import app.resources.ResourceStrings;

import banner.BannerProvider;
import banner.NoBanner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * About-screen content source; state starts at NoBanner and is replaced with LegalInfo
 * once loaded.
 */
public final class AboutDataSource implements BannerProvider {
    public final ResourceStrings stringProvider;
    public final MutableStateFlow state;

    public AboutDataSource(ResourceStrings stringProvider) {
        this.stringProvider = stringProvider;
        this.state = StateFlowKt.MutableStateFlow(NoBanner.INSTANCE);
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }

    @Override
    public final Object load(Continuation continuation) {
        Object[] objArr = new Object[0];
        ResourceStrings resourceStrings = this.stringProvider;
        // Strings are fetched in the order about, privacy policy, terms of service, credits,
        // contact, and passed to LegalInfo in that order; only the first lookup passes the empty
        // argument array.
        LegalInfo legalInfo = new LegalInfo(resourceStrings.getStringByName("about", objArr), resourceStrings.getStringByName("privacy_policy"), resourceStrings.getStringByName("terms_of_service"), resourceStrings.getStringByName("credits_and_thanks"), resourceStrings.getStringByName("contact_and_support"));
        MutableStateFlow stateFlow = this.state;
        stateFlow.getClass();
        stateFlow.setValue(legalInfo);
        return Unit.INSTANCE;
    }
}
