/*
 * Declares one intercept step that receives a request and a completion and returns an Object.
 */
package app.http.plugins;

public interface RequestInterceptor {
    Object intercept(rf.d_2 request, Pf.c_2 completion);
}
