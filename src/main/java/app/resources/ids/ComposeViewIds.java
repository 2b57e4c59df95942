/*
 * Holds the integer view id named composeView as a static field.
 */
package app.resources.ids;

public abstract class ComposeViewIds {
    public static int composeView = 2131296375;
}
