/*
 * Suspend lambda that applies a TermsOfServiceScreen to the fragment's WebView. When the screen's
 * htmlFile is set and the binding and its webView exist, it sets the background, enables
 * JavaScript and file access, loads htmlFile, and turns off haptic feedback and the vertical
 * scrollbar. It never suspends and returns Unit.
 */
package app.terms;

import com.zenladex.feature.screen_terms_of_service.databinding.FragmentTermsOfServiceBinding;
import app.resources.ColorResIds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.zenladex.feature.screen_terms_of_service.TermsOfServiceFragment;

public final class TermsWebViewSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TermsOfServiceFragment fragment;
    public Object state;

    public TermsWebViewSetup(TermsOfServiceFragment termsOfServiceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = termsOfServiceFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run uses a fresh instance whose state holds the screen passed in, so this
        // instance's state stays untouched.
        TermsWebViewSetup setup = new TermsWebViewSetup(this.fragment, continuation);
        setup.state = obj;
        return setup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TermsWebViewSetup setup = (TermsWebViewSetup) create((TermsOfServiceScreen) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its Unit result matches the Unit returned here.
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String url = ((TermsOfServiceScreen) this.state).uiState.htmlFile;
        // A null at any step, whether htmlFile, the binding or its webView, skips the whole setup
        // without error.
        if (url != null) {
            FragmentTermsOfServiceBinding binding = (FragmentTermsOfServiceBinding) this.fragment.getBinding2();
            if (binding != null) {
                WebView wv = binding.webView;
                if (wv != null) {
                    wv.setBackgroundColor(ContextCompat.getColor(wv.getContext(), ColorResIds.pokpok_white));
                    // The settings are applied before loadUrl so the first load already runs with
                    // JavaScript and file access on.
                    wv.getSettings().setJavaScriptEnabled(true);
                    wv.getSettings().setAllowFileAccess(true);
                    wv.loadUrl(url);
                    wv.setHapticFeedbackEnabled(false);
                    wv.setVerticalScrollBarEnabled(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
