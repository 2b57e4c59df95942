/*
 * Holds a shared CalendarFactory(27) as the default configuration and a key named
 * RequestLifecycle.
 */
package app.http.plugins;

import app.calendar2.CalendarFactory;

public final class RequestLifecyclePlugin {

    public static final CalendarFactory defaultConfig = new CalendarFactory(27);
    public static final xf.a_2 key = new xf.a_2("RequestLifecycle");
}
