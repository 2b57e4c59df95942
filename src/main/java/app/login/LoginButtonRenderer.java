package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginButtonRenderer implements Function2 {

  public final int kind;
  public final LoginScreen state;
  public final LoginCallbacks callbacks;

  public LoginButtonRenderer(LoginScreen state, LoginCallbacks callbacks, int kind) {
    this.kind = kind;
    this.state = state;
    this.callbacks = callbacks;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // kind selects the slot: 0 renders the register link, and any other value renders the skip
    // button.
    if (kind == 0) {
    M.o_2 $composer;
    $composer = (M.o_2) composer;
    if ((((Number) changed).intValue() & 11) == 2 && $composer.z()) {
      $composer.M();
    } else {
      String messageText = state.uiState.staticText.messageText;
      // A null messageText leaves this slot empty, with no button.
      if (messageText != null) {
        Nf.g_2.h(callbacks.onShowRegisterClicked, messageText, 0.0f, $composer, 0, 4);
      }
    }
    return Unit.INSTANCE;
    } else {
    M.o_2 $composer;
    $composer = (M.o_2) composer;
    if ((((Number) changed).intValue() & 11) == 2 && $composer.z()) {
      $composer.M();
    } else {
      // The button appears only for the SKIP style; every other close style renders nothing here.
      if (state.uiState.closeButtonStyle == NavigationIcon.SKIP) {
        Nf.g_2.h(callbacks.onCloseClicked, state.uiState.staticText.buttonText, 0.0f, $composer, 0, 4);
      }
    }
    return Unit.INSTANCE;
    }
  }
}
