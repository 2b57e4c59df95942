/*
 * Holds a single static integer id, which is not final.
 */
package app.login.ui;

public abstract class ComposeIds {
	public static int composeView = 2131296375;
}
