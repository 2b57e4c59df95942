/*
 * Holds the layout resource id fragment_onboarding_referral_source as a mutable static int.
 */
package app.onboarding2;

public abstract class OnboardingLayoutIds {
    public static int fragment_onboarding_referral_source = 2131492925;
}
