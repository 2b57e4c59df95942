/*
 * Saves resume state for B_2.intercept. On resume it stores the value, sets the sign bit of state
 * without clearing its lower bits, and calls intercept on owner2 with a null request.
 */
package app.http.plugins;

/**
 * Coroutine state for the send interceptor call.
 */
public final class PluginInterceptContinuation extends Pf.c_2 {
    public app.http.plugins.B_2 owner;
    public Object result;
    public int state;
    public final app.http.plugins.B_2 owner2;

    public PluginInterceptContinuation(app.http.plugins.B_2 owner2, Pf.c_2 completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner2.intercept(null, this);
    }
}
