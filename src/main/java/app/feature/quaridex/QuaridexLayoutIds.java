package app.feature.quaridex;

public abstract class QuaridexLayoutIds {
  /**
   * Static and non-final, so any code may reassign these at runtime.
   */
  public static int activity_quaridex_form = 2131492893;
  public static int fragment_screen_quaridex_form = 2131492942;
}
