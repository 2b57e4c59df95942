/*
 * Holds one non-final static int id, with the same value as LearningViewIds.composeView.
 */
package app.settings2;

public abstract class ViewIds {
    public static int composeView = 2131296375;
}
