/*
 * Exposes getConfigSelector and an AttributeKey constant named KEY.
 */
package app.loadbalancing;

public abstract class ConfigSelectorProvider {
   public static final AttributeKey KEY = new AttributeKey("internal:io.grpc.config-selector");

   public abstract L2.j getConfigSelector();
}
