package app.credentials;

import d3.d_2;

/**
 * Each d_2 pairs a name string with a long value; only listCredentials uses 2, the rest 1.
 */
public abstract class CredentialFeatures {
    public static final d_2 platformAuthenticatorForCredential = new d_2("is_user_verifying_platform_authenticator_available_for_credential", 1L);
    public static final d_2 platformAuthenticator = new d_2("is_user_verifying_platform_authenticator_available", 1L);
    public static final d_2 listCredentials = new d_2("privileged_api_list_credentials", 2L);
    public static final d_2 hybridSignIntent = new d_2("get_browser_hybrid_client_sign_pending_intent", 1L);
}
