/*
 * Holds the resource id used for the fragment_onboarding_explainer layout in a mutable static
 * field.
 */
package app.onboarding;

public abstract class LayoutIds {
    public static int fragment_onboarding_explainer = 2131492924;
}
