/*
 * Holds a single public static int that is not final, so any code may change it.
 */
package app.feature.promo;

public abstract class ViewIds {
    public static int composeView = 2131296375;
}
