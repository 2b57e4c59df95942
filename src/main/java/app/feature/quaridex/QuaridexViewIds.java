package app.feature.quaridex;

public abstract class QuaridexViewIds {
  /**
   * Same value as LoginComposeIds.composeView, so both screens share one view id.
   */
  public static int composeView = 2131296375;
  public static int fragmentContainer = 2131296451;
  public static int webView = 2131296844;
}
