/*
 * Holds the compose view's resource id in a mutable static field.
 */
package app.onboarding;

public abstract class ComposeViewIds {
    public static int composeView = 2131296375;
}
