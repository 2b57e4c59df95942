/*
 * Holds shared defaults created once when the class loads: a fresh RedirectConfig, a key named
 * HttpRedirect and a PluginConfig built with 27.
 */
package app.http.plugins;

import app.pluginconfig.PluginConfig;
import app.redirect.RedirectConfig;

public final class RedirectPlugin {

    public static final RedirectConfig defaultConfig = new RedirectConfig();

    public static final xf.a_2 key = new xf.a_2("HttpRedirect");
    public static final PluginConfig redirectDefault = new PluginConfig(27);
}
