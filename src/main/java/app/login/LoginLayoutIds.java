package app.login;

/** Layout ids of the login screen. */
public abstract class LoginLayoutIds {

  /**
   * Static and non-final, so any code may reassign it at runtime.
   */
  public static int fragment_login_authentication = 2131492919;
}
