/*
 * Contract for a connection that reports its state and can be shut down.
 */
package app.http;

public interface ShutdownHandle {
    boolean isConnected();

    void shutdown();
}
