/*
 * Pairs an OkHttp Request with the app's Response so the two travel together.
 */
package app.http;

import okhttp3.Request;

public final class RequestHolder {
    public final Request request;
    public final Response response;

    public RequestHolder(Request request, Response response) {
        this.request = request;
        this.response = response;
    }
}
