/*
 * Declares a plugin contract: expose a key, handle a payload within a context, and transform a
 * subject.
 */
package app.http.plugins;

public interface PluginHandler {
    xf.a_2 getKey();
    void handle(Object payload, if_.d_2 context);
    Object transform(Wf.c_2 subject);
}
