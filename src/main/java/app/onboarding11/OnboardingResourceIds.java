/*
 * Exposes one layout resource id as a mutable public static int.
 */
package app.onboarding11;

public abstract class OnboardingResourceIds {
    public static int fragment_onboarding_download_reason = 2131492922;
}
