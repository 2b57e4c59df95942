/*
 * Re-exports CallStatus's scheme and authority header keys as static constants.
 */
package app.loadbalancing;

public abstract class PseudoHeaders {
    public static final HeaderKey schemeKey = CallStatus.SCHEME_KEY;
    public static final HeaderKey authorityKey = CallStatus.AUTHORITY_KEY;
}
