package app.feature.quaridex;

import android.webkit.WebView;
import app.databinding.ComposeWebViewBinding;
import app.onboarding.webview.JsInjectingWebViewClient;
import androidx.core.content.ContextCompat;
import app.resources.ColorResIds;
import com.zenladex.feature.zalviza_area.screen_quaridex_form.ScreenQuaridexFormFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QuaridexOpenUrlCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object result;
  public final ScreenQuaridexFormFragment fragment;

  public QuaridexOpenUrlCollector(ScreenQuaridexFormFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object p1, Continuation completion) {
    QuaridexOpenUrlCollector alternativeParentContinuation = new QuaridexOpenUrlCollector(fragment, completion);
    alternativeParentContinuation.result = p1;
    return alternativeParentContinuation;
  }

  @Override
  public final Object invoke(Object p1, Object completion) {
    QuaridexOpenUrlCollector wrapped = (QuaridexOpenUrlCollector) create((QuaridexFormScreenContent) p1, (Continuation) completion);
    Unit result = Unit.INSTANCE;
    wrapped.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object source) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(source);
    // A null htmlFile means there is nothing to load, so the WebView is left untouched.
    String htmlFile = ((QuaridexFormScreenContent) result).uiState.htmlFile;
    if (htmlFile == null) {
      return Unit.INSTANCE;
    }
    ScreenQuaridexFormFragment host = fragment;
    ComposeWebViewBinding binding = (ComposeWebViewBinding) host.getBinding2();
    // Without a binding or WebView there is nowhere to load, so this emission is dropped and not
    // retried.
    if (binding == null) {
      return Unit.INSTANCE;
    }
    WebView webView = binding.webView;
    if (webView == null) {
      return Unit.INSTANCE;
    }
    webView.setBackgroundColor(ContextCompat.getColor(webView.getContext(), ColorResIds.pokpok_white));
    // JavaScript and the "pokpok" bridge must be set before loadUrl. An added interface only
    // becomes visible to pages loaded after it is added.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.addJavascriptInterface((EmailJsBridge) ((Lazy) host.secondViewModel).getValue(), "pokpok");
    // File access lets htmlFile point at a local file URL.
    webView.getSettings().setAllowFileAccess(true);
    // Each non-null emission reconfigures the WebView and reloads htmlFile.
    webView.loadUrl(htmlFile);
    webView.setHapticFeedbackEnabled(false);
    webView.setWebViewClient(new JsInjectingWebViewClient(webView, host, 1));
    return Unit.INSTANCE;
  }
}
