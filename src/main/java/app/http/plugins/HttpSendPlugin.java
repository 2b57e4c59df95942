/*
 * Pairs shared static values, a SendLogger(28) and a key named HttpSend, with a per-instance
 * interceptor list that starts empty.
 */
package app.http.plugins;

import app.send.SendLogger;

import java.util.ArrayList;

public final class HttpSendPlugin {
    public static final SendLogger handler = new SendLogger(28);
    public static final xf.a_2 key = new xf.a_2("HttpSend");
    public final ArrayList interceptors = new ArrayList<>();
}
