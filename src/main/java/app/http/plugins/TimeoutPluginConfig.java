/*
 * Holds three optional timeouts in milliseconds, plus shared default and key values. The
 * constructor stores each Long exactly as given, so null stays null.
 */
package app.http.plugins;

public final class TimeoutPluginConfig {
    /**
     * Boxed Long permits null, and no range check is made, so zero or negative values pass through
     * unchanged.
     */
    public final Long requestTimeoutMillis;
    public final Long connectTimeoutMillis;
    public final Long socketTimeoutMillis;

    public static final app.http.plugins.G_2 defaultConfig = new app.http.plugins.G_2();
    public static final xf.a_2 key = new xf.a_2("TimeoutPlugin");

    public TimeoutPluginConfig(Long requestTimeoutMillis, Long connectTimeoutMillis, Long socketTimeoutMillis) {
        this.requestTimeoutMillis = requestTimeoutMillis;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.socketTimeoutMillis = socketTimeoutMillis;
    }
}
