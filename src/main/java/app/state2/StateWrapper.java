/*
 * Holds one ResourceStrings reference, fixed at construction, with no behavior of its own.
 */
package app.state2;

import app.resources.ResourceStrings;

public final class StateWrapper {
    public final ResourceStrings delegate;

    public StateWrapper(ResourceStrings resourceStrings) {
        this.delegate = resourceStrings;
    }
}
