package app.login;

import kotlin.jvm.functions.Function1;
import app.login.ui.RegisterEventAdapter;

/**
 * Event handlers surfaced to the view tree: button clicks, text-change handlers, focus-change
 * handlers, and the state-consumption sink.
 */
public final class LoginCallbacks {

  // Primary action
  public final LoginActions onCtaClicked;

  // Close / skip
  public final LoginActions onCloseClicked;

  // Switch to registration
  public final LoginActions onShowRegisterClicked;

  // Forgot password
  public final LoginActions onForgotPasswordClicked;

  // Called when the email input text changes
  public final Function1<String, ?> onEmailTextChanged;

  // Called when the password input text changes
  public final Function1<String, ?> onPasswordTextChanged;

  // Called when the email input focus changes
  public final RegisterEventAdapter onEmailFocusChanged;

  // Called when the password input focus changes
  public final RegisterEventAdapter onPasswordFocusChanged;

  // Sink used to signal that a one-shot state event has been consumed
  public final LoginActions consumeStateEvent;

  /**
   * All nine handlers must be non-null, because equals and hashCode call methods on each one and
   * would throw otherwise.
   */
  public LoginCallbacks(LoginActions onCtaClicked, LoginActions onCloseClicked, LoginActions onShowRegisterClicked, LoginActions onForgotPasswordClicked, Function1<String, ?> onEmailTextChanged, Function1<String, ?> onPasswordTextChanged, RegisterEventAdapter onEmailFocusChanged, RegisterEventAdapter onPasswordFocusChanged, LoginActions consumeStateEvent) {
    this.onCtaClicked = onCtaClicked;
    this.onCloseClicked = onCloseClicked;
    this.onShowRegisterClicked = onShowRegisterClicked;
    this.onForgotPasswordClicked = onForgotPasswordClicked;
    this.onEmailTextChanged = onEmailTextChanged;
    this.onPasswordTextChanged = onPasswordTextChanged;
    this.onEmailFocusChanged = onEmailFocusChanged;
    this.onPasswordFocusChanged = onPasswordFocusChanged;
    this.consumeStateEvent = consumeStateEvent;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LoginCallbacks)) return false;
    LoginCallbacks rhs = (LoginCallbacks) other;
    if (!onCtaClicked.equals(rhs.onCtaClicked)) return false;
    if (!onCloseClicked.equals(rhs.onCloseClicked)) return false;
    if (!onShowRegisterClicked.equals(rhs.onShowRegisterClicked)) return false;
    if (!onForgotPasswordClicked.equals(rhs.onForgotPasswordClicked)) return false;
    if (!onEmailTextChanged.equals(rhs.onEmailTextChanged)) return false;
    if (!onPasswordTextChanged.equals(rhs.onPasswordTextChanged)) return false;
    if (!onEmailFocusChanged.equals(rhs.onEmailFocusChanged)) return false;
    if (!onPasswordFocusChanged.equals(rhs.onPasswordFocusChanged)) return false;
    if (!consumeStateEvent.equals(rhs.consumeStateEvent)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = onCtaClicked.hashCode();
    // The operands are swapped, but this computes the same as hash * 31 + value. Keep the field
    // order matched with equals.
    hash = onCloseClicked.hashCode() + hash * 31;
    hash = hash * 31 + onShowRegisterClicked.hashCode();
    hash = hash * 31 + onForgotPasswordClicked.hashCode();
    hash = hash * 31 + onEmailTextChanged.hashCode();
    hash = hash * 31 + onPasswordTextChanged.hashCode();
    hash = hash * 31 + onEmailFocusChanged.hashCode();
    hash = hash * 31 + onPasswordFocusChanged.hashCode();
    hash = hash * 31 + consumeStateEvent.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Callbacks(onCtaClicked=");
    sb.append(onCtaClicked);
    sb.append(", onCloseClicked=");
    sb.append(onCloseClicked);
    sb.append(", onShowRegisterClicked=");
    sb.append(onShowRegisterClicked);
    sb.append(", onForgotPasswordClicked=");
    sb.append(onForgotPasswordClicked);
    sb.append(", onEmailTextChanged=");
    sb.append(onEmailTextChanged);
    sb.append(", onPasswordTextChanged=");
    sb.append(onPasswordTextChanged);
    sb.append(", onEmailFocusChanged=");
    sb.append(onEmailFocusChanged);
    sb.append(", onPasswordFocusChanged=");
    sb.append(onPasswordFocusChanged);
    sb.append(", consumeStateEvent=");
    sb.append(consumeStateEvent);
    sb.append(')');
    return sb.toString();
  }

}
