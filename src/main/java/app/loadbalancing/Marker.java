/*
 * Empty interface with no methods; it only tags implementing types.
 */
package app.loadbalancing;

public interface Marker {
}
