/*
 * Holds one public static int that is not final, so any code may reassign it.
 */
package app.feature.promo;

public abstract class LayoutIds {
    public static int fragment_screen_promo_code = 2131492944;
}
