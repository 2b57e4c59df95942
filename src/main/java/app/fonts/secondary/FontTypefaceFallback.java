/*
 * ResourceBase subclass that holds a single ResourceStrings reference, fixed by its constructor
 * and exposed as a public final field.
 */
package app.fonts.secondary;

import app.resources.ResourceStrings;

import app.resources.base.ResourceBase;

public final class FontTypefaceFallback extends ResourceBase {
    public final ResourceStrings resourceStrings;

    /**
     * Only stores the given strings.
     */
    public FontTypefaceFallback(ResourceStrings resourceStrings) {
        this.resourceStrings = resourceStrings;
    }
}
