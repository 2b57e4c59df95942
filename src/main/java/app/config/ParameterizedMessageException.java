/*
 * Final subclass of RemoteConfigParams whose constructor passes its message and
 * RemoteConfigRepository straight to the parent.
 */
package app.config;

import app.remoteconfig.RemoteConfigParams;
import app.remoteconfig2.RemoteConfigRepository;

public final class ParameterizedMessageException extends RemoteConfigParams {
    public ParameterizedMessageException(String message, RemoteConfigRepository remoteConfig) {
        super(message, remoteConfig);
    }
}
