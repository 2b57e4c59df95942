/*
 * ResourceBase subclass that keeps one ResourceStrings reference, set once at construction, in a
 * public final field.
 */
package app.fonts.primary;

import app.resources.ResourceStrings;

import app.resources.base.ResourceBase;

public final class FontTypefaceSource extends ResourceBase {
    public final ResourceStrings resourceStrings;

    /**
     * Only stores the given strings.
     */
    public FontTypefaceSource(ResourceStrings strings) {
        this.resourceStrings = strings;
    }
}
