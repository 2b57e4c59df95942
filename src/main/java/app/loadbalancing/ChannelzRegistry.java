/*
 * Keeps one shared registry, INSTANCE, with a sorted concurrent map and two concurrent hash maps.
 * Several threads can read and write them without external locking.
 */
package app.loadbalancing;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class ChannelzRegistry {
   /**
    * The logger is named after this class.
    */
   public static final Logger LOGGER = Logger.getLogger(ChannelzRegistry.class.getName());
   public static final ChannelzRegistry INSTANCE = new ChannelzRegistry();
   /**
    * The skip-list map keeps its entries ordered by key.
    */
   public final ConcurrentSkipListMap sortedChannels;
   public final ConcurrentHashMap servers;
   public final ConcurrentHashMap subchannels;

   public ChannelzRegistry() {
      // The first and last maps are created but never stored.
      new ConcurrentSkipListMap<>();
      sortedChannels = new ConcurrentSkipListMap<>();
      servers = new ConcurrentHashMap<>();
      subchannels = new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
   }
}
