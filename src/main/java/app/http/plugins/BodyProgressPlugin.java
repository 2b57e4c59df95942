/*
 * Holds two shared static values: a key named BodyProgress and a PluginConfig built with 26.
 */
package app.http.plugins;

import app.pluginconfig.PluginConfig;

public final class BodyProgressPlugin {

    public static final xf.a_2 key = new xf.a_2("BodyProgress");
    public static final PluginConfig progressListenerHandler = new PluginConfig(26);
}
