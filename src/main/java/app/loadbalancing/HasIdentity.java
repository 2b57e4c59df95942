/*
 * Implemented by types that can return their ObjectIdentity.
 */
package app.loadbalancing;

public interface HasIdentity {
   ObjectIdentity getIdentity();
}
