/*
 * Holds the integer view id named composeView as a non-final static field.
 */
package app.feature.paywall;

public abstract class PaywallComposeViewIds {
    public static int composeView = 2131296375;
}
