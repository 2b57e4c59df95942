/*
 * Receives each UpdateInfo; it is registered through LoadBalancerState.setListener.
 */
package app.loadbalancing;

public interface ConfigListener {
    void onUpdate(UpdateInfo update);
}
