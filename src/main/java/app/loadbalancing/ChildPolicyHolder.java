/*
 * Abstract child entry exposing a transport handle per path, an enabled flag and a priority.
 */
package app.loadbalancing;

public abstract class ChildPolicyHolder {
    public abstract TransportHandle getProvider(String path);

    public abstract boolean isEnabled();

    public abstract int getPriority();
}
