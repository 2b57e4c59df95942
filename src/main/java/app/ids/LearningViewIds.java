/*
 * Holds one non-final static int id, equal to ViewIds.composeView's value.
 */
package app.ids;

public abstract class LearningViewIds {
    public static int composeView = 2131296375;
}
