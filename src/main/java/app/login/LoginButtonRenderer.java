package app.login;

import androidx.compose.runtime.Composer;
import app.ui.TextComposables;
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
    Composer $composer;
    $composer = (Composer) composer;
    if ((((Number) changed).intValue() & 11) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      String messageText = state.getUiState().getStaticText().getRegisterText();
      // A null register text leaves this slot empty, with no button.
      if (messageText != null) {
        TextComposables.Text(callbacks.onShowRegisterClicked, messageText, 0.0f, $composer, 0, 4);
      }
    }
    return Unit.INSTANCE;
    } else {
    Composer $composer;
    $composer = (Composer) composer;
    if ((((Number) changed).intValue() & 11) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      // The button appears only for the SKIP style; every other close style renders nothing here.
      if (state.getUiState().getCloseButtonStyle() == NavigationIcon.SKIP) {
        TextComposables.Text(callbacks.onCloseClicked, state.getUiState().getStaticText().getSkipText(), 0.0f, $composer, 0, 4);
      }
    }
    return Unit.INSTANCE;
    }
  }
}
