package app.auth3;

import reflect.types.u_2;

public final class TypefaceLoader extends u_2 {
    /**
     * Passes 0 to the u_2 constructor and adds no behaviour of its own.
     */
    public TypefaceLoader() {
        super(0);
    }
}
