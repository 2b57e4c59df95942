/*
 * Wraps a ResourceStrings object, keeping the constructor's reference in a final field.
 */
package app.resources2;

import app.resources.ResourceStrings;
import app.resources.base.ResourceBase;

public final class ResourceWrapper extends ResourceBase {

    public final ResourceStrings resources;

    public ResourceWrapper(ResourceStrings resources) {
        this.resources = resources;
    }

}
