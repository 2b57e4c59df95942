/*
 * Holds one static int view identifier, declared non-final and so reassignable.
 */
package app.changepassword;

public abstract class ComposeViewIds {
   public static int composeView = 2131296375;
}
