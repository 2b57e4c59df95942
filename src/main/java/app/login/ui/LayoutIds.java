/*
 * Holds a single static integer id, which is not final.
 */
package app.login.ui;

public abstract class LayoutIds {
	public static int fragment_register_authentication = 2131492932;
}
