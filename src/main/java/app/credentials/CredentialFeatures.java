package app.credentials;

import com.google.android.gms.common.Feature;

/**
 * Each Feature pairs a name string with a long value; only listCredentials uses 2, the rest 1.
 */
public abstract class CredentialFeatures {
    public static final Feature platformAuthenticatorForCredential = new Feature("is_user_verifying_platform_authenticator_available_for_credential", 1L);
    public static final Feature platformAuthenticator = new Feature("is_user_verifying_platform_authenticator_available", 1L);
    public static final Feature listCredentials = new Feature("privileged_api_list_credentials", 2L);
    public static final Feature hybridSignIntent = new Feature("get_browser_hybrid_client_sign_pending_intent", 1L);
}
