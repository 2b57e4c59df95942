/*
 * Holds an Android resource id for the compose view as a mutable static int.
 */
package app.onboarding2;

public abstract class ComposeViewIds {
    public static int composeView = 2131296375;
}
