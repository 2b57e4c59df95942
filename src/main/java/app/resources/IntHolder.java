/*
 * Wraps a single immutable int; initializing this class also runs a one-time static initializer.
 */
package app.resources;

import common.Initializer;

public final class IntHolder {
    public static final int DEFAULT_VALUE;
    
    public final int value;
    
    static {
        DEFAULT_VALUE = 0;
        Initializer.init("");
    }
    
    public IntHolder(final int value) {
        this.value = value;
    }
}
