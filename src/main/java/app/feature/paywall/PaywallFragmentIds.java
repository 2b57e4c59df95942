/*
 * Holds the integer layout id named fragment_default_paywall as a static field.
 */
package app.feature.paywall;

public abstract class PaywallFragmentIds {
    public static int fragment_default_paywall = 2131492916;
}
