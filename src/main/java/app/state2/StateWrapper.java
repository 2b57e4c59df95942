package app.state2;

import app.resources.ResourceStrings;

import base.BaseHolder;

/**
 * Holds one ResourceStrings reference, set once at construction and never reassigned.
 */
public final class StateWrapper extends BaseHolder {
    public final ResourceStrings delegate;

    public StateWrapper(ResourceStrings resourceStrings) {
        this.delegate = resourceStrings;
    }
}
