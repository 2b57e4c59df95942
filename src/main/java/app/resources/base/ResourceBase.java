package app.resources.base;

/**
 * Base of the per-screen holders of the app's strings (ResourceWrapper, ThemeHolder,
 * TypefaceHolder, FontLoader, ...). It declares nothing of its own.
 */
public abstract class ResourceBase {
}
