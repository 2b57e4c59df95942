package ui.typography;

import app.resources.ResourceStrings;

import fonts.FontCallback;

/**
 * Holds the given typefaces and overrides nothing from FontCallback.
 */
public final class TypefaceHolder extends FontCallback {

    public final ResourceStrings typefaces;

    public TypefaceHolder(ResourceStrings typefaces) {
        this.typefaces = typefaces;
    }
}
