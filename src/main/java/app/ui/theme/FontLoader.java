/*
 * A ResourceBase subclass that keeps the ResourceStrings passed at construction in the final
 * fontSource field.
 */
package app.ui.theme;

import app.resources.ResourceStrings;

public final class FontLoader extends app.resources.base.ResourceBase {
    public final ResourceStrings fontSource;

    public FontLoader(ResourceStrings fontSource) {
        this.fontSource = fontSource;
    }
}
