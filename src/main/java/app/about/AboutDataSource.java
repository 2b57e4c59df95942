package app.about;

import Jf.w_2;

import Nf.d_2;

import app.about.content.ContentSource;
import app.about.content.ContentState;
import app.resources.ResourceStrings;

import jg.N_2;
import jg.b0_2;

/**
 * About-screen content source; state starts at ContentState.INITIAL and is replaced with LegalInfo
 * once loaded.
 */
public final class AboutDataSource implements ContentSource {
    public final ResourceStrings stringProvider;
    public final b0_2 state;

    public AboutDataSource(ResourceStrings stringProvider) {
        this.stringProvider = stringProvider;
        this.state = N_2.b(ContentState.INITIAL);
    }

    @Override
    public final b0_2 getState() {
        return this.state;
    }

    @Override
    public final Object loadContent(d_2 continuation) {
        Object[] objArr = new Object[0];
        ResourceStrings resourceStrings = this.stringProvider;
        // Only the "about" lookup passes an argument array; the other four keys are looked up by
        // name alone.
        LegalInfo legalInfo = new LegalInfo(resourceStrings.getStringByName("about", objArr), resourceStrings.getStringByName("privacy_policy"), resourceStrings.getStringByName("terms_of_service"), resourceStrings.getStringByName("credits_and_thanks"), resourceStrings.getStringByName("contact_and_support"));
        b0_2 stateFlow = this.state;
        stateFlow.getClass();
        // The continuation is never used, so loading finishes in one pass.
        stateFlow.k(null, legalInfo);
        return w_2.a;
    }
}
