/*
 * Exposes the integer ids of two boolean resources as static fields.
 */
package app.resources;

public abstract class BooleanResIds {
    public static int is_tablet = 2130968579;
    public static int is_large_tablet = 2130968578;
}
