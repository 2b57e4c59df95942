package app.auth3;

import kotlin.jvm.internal.Lambda;

public final class TypefaceLoader extends Lambda<Object> {
    /**
     * Passes arity 0 to the Lambda constructor and adds no behaviour of its own.
     */
    public TypefaceLoader() {
        super(0);
    }
}
