/*
 * Holds one static int layout identifier, declared non-final and so reassignable.
 */
package app.changepassword;

public abstract class LayoutIds {
   public static int fragment_change_password_screen = 2131492914;
}
