// Stand-in for the Singular attribution SDK, which is not served here: events are only logged on this machine.
package com.singular.sdk;

/**
 * The SDK key and secret that Singular.init is started with, and whether the SDK logs.
 */
public class SingularConfig {
    public final String apiKey;
    public final String secret;
    public boolean enableLogging;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withLoggingEnabled() {
        this.enableLogging = true;
        return this;
    }
}
