/*
 * A ResourceBase subclass that only holds the ResourceStrings provider passed to its constructor.
 */
package theme;

import app.resources.ResourceStrings;

import app.resources.base.ResourceBase;

public final class ThemeHolder extends ResourceBase {
  public final ResourceStrings stringProvider;

  public ThemeHolder(ResourceStrings stringProvider) {
    this.stringProvider = stringProvider;
  }
}
