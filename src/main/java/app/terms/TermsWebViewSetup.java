package app.terms;

import app.binding.TermsOfServiceBinding;
import app.resources.ColorResIds;

import Jf.w_2;

import android.webkit.WebView;

import com.zenladex.feature.screen_terms_of_service.TermsOfServiceFragment;

public final class TermsWebViewSetup extends Pf.i implements Wf.e_2 {

    public final TermsOfServiceFragment fragment;
    public Object state;

    public TermsWebViewSetup(TermsOfServiceFragment termsOfServiceFragment, Nf.d_2 continuation) {
        super(2, continuation);
        this.fragment = termsOfServiceFragment;
    }

    @Override
    public final Nf.d_2 create(Object obj, Nf.d_2 continuation) {
        TermsWebViewSetup setup = new TermsWebViewSetup(this.fragment, continuation);
        setup.state = obj;
        return setup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new copy directly and returns Unit at once. The copy holds the screen in state.
        TermsWebViewSetup setup = (TermsWebViewSetup) create((TermsOfServiceScreen) obj, (Nf.d_2) obj2);
        w_2 unit = w_2.a;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Of.a_2 coroutineSingletons = Of.a_2.COROUTINE_SUSPENDED;
        s4.b_2.m0(obj);
        String url = ((TermsOfServiceScreen) this.state).uiState.htmlFile;
        // Without an HTML file the WebView is left untouched.
        if (url != null) {
            int i = TermsOfServiceFragment.initialIndex;
            TermsOfServiceBinding binding = (TermsOfServiceBinding) this.fragment.getBinding2();
            // A null binding or WebView skips setup entirely.
            if (binding != null) {
                WebView wv = binding.webView;
                if (wv != null) {
                    wv.setBackgroundColor(c1.h_2.getColor(wv.getContext(), ColorResIds.pokpok_white));
                    // JavaScript and file access are switched on before loadUrl so the page loads
                    // with them. File access lets url name a local file.
                    wv.getSettings().setJavaScriptEnabled(true);
                    wv.getSettings().setAllowFileAccess(true);
                    wv.loadUrl(url);
                    wv.setHapticFeedbackEnabled(false);
                    wv.setVerticalScrollBarEnabled(false);
                }
            }
        }
        return w_2.a;
    }
}
