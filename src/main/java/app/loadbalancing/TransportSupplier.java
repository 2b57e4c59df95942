/*
 * Abstract ChannelHandle that binds, returns and shuts down a TransportState, and can return a
 * proxy supplier.
 */
package app.loadbalancing;

public abstract class TransportSupplier extends ChannelHandle {
    public abstract TransportState getTransport();

    public abstract void bindTransport(TransportState transport, w5.m_2 attrs);

    public abstract TransportSupplier getProxy();

    public abstract void shutdown();

    public TransportSupplier() {
    }
}
