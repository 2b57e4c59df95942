package app.fonts.primary;

import app.resources.ResourceStrings;

import typeface.BaseTypefaceLoader;

public final class FontTypefaceSource extends BaseTypefaceLoader {
    public final ResourceStrings resourceStrings;

    /**
     * Only stores the given strings; the base loader does the rest.
     */
    public FontTypefaceSource(ResourceStrings strings) {
        this.resourceStrings = strings;
    }
}
