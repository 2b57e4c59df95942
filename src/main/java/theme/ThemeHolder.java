package theme;

import app.resources.ResourceStrings;

import base.ThemeBase;

public final class ThemeHolder extends ThemeBase {
  /**
   * String provider for theme code, fixed at construction.
   */
  public final ResourceStrings stringProvider;

  public ThemeHolder(ResourceStrings stringProvider) {
    this.stringProvider = stringProvider;
  }
}
