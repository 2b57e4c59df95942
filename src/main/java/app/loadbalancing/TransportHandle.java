/*
 * Abstract handle supplying a TransportSupplier; setIdleTimeout throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package app.loadbalancing;

import java.util.concurrent.TimeUnit;

public abstract class TransportHandle {
    public abstract TransportSupplier getChannel();

    public void setIdleTimeout(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    public TransportHandle() {
    }
}
