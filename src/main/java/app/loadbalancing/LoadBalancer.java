/*
 * Base class for load balancers. acceptResolvedAddresses validates the address list and then calls
 * acceptResolvedAddressesOnce, and by default each of the two calls the other. A subclass supplies
 * the error and shutdown hooks.
 */
package app.loadbalancing;

import java.util.List;

public abstract class LoadBalancer {
    public int pendingUpdates;

    public abstract void handleNameResolutionError(CallStatus error);

    public abstract void shutdown();

    public LoadBalancer() {
    }

    public static final AttributeKey HEALTH_CHECK_KEY = new AttributeKey("internal:health-checking-config");

    public boolean acceptResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        List list = resolvedAddresses.addresses;
        // An empty list is refused unless canHandleEmptyAddressList is overridden to return true;
        // the error goes to handleNameResolutionError as UNAVAILABLE and the method returns false.
        if (list.isEmpty() && !canHandleEmptyAddressList()) {
            handleNameResolutionError(CallStatus.UNAVAILABLE.withDescription("NameResolver returned no usable address. addrs=" + list + ", attrs=" + resolvedAddresses.attributes));
            return false;
        }
        // The counter stops the two accept methods from calling each other endlessly.
        if (this.pendingUpdates++ == 0) {
            acceptResolvedAddressesOnce(resolvedAddresses);
        }
        // Resetting to 0 lets the next update through; as a trace, the counter goes 0 to 1 here,
        // Once sees 1 and skips its call, and both then reset it.
        this.pendingUpdates = 0;
        return true;
    }

    /**
     * The default is false, so plain subclasses reject empty address lists.
     */
    public boolean canHandleEmptyAddressList() {
        return false;
    }

    public void acceptResolvedAddressesOnce(ResolvedAddresses resolvedAddresses) {
        if (this.pendingUpdates++ == 0) {
            acceptResolvedAddresses(resolvedAddresses);
        }
        this.pendingUpdates = 0;
    }

    public void onShutdown() {
    }
}
