package app.login;

/** View ids of the login screen. */
public abstract class LoginComposeIds {

  /**
   * Same value as QuaridexViewIds.composeView, so both screens look up one id.
   */
  public static int composeView = 2131296375;
}
