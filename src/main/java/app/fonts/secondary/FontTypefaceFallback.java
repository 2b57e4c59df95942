package app.fonts.secondary;

import app.resources.ResourceStrings;

import typeface.BaseTypefaceLoader;

public final class FontTypefaceFallback extends BaseTypefaceLoader {
    public final ResourceStrings resourceStrings;

    /**
     * Only stores the given strings; the base loader does the rest.
     */
    public FontTypefaceFallback(ResourceStrings resourceStrings) {
        this.resourceStrings = resourceStrings;
    }
}
