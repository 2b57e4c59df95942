package ui.typography;

import app.resources.ResourceStrings;

import app.resources.base.ResourceBase;

/**
 * Holds the given typefaces and overrides nothing from ResourceBase.
 */
public final class TypefaceHolder extends ResourceBase {

    public final ResourceStrings typefaces;

    public TypefaceHolder(ResourceStrings typefaces) {
        this.typefaces = typefaces;
    }
}
