/*
 * Exposes one resource id as a mutable public static int.
 */
package app.onboarding11;

public abstract class OnboardingLayoutIds {
    public static int composeView = 2131296375;
}
