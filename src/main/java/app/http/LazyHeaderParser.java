/*
 * Deferred header parser over a Response, where type selects what invoke parses on demand; each
 * call parses again and nothing is cached here.
 */
package app.http;

import Wf.a_2;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class LazyHeaderParser implements a_2 {
    public final int type;
    public final Response response;

    public LazyHeaderParser(Response response, int i) {
        this.type = i;
        this.response = response;
    }

    // 0 parses the Cache-Control headers, any other type the Content-Type header
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CacheControl.Companion.parse(this.response.headers);
            default:
                // A missing Content-Type header yields null, and MediaType parsing is skipped.
                String str = this.response.headers.get("Content-Type");
                if (str != null) {
                    return MediaType.Companion.parse(str);
                }
                return null;
        }
    }
}
