/*
 * Declares an abstract BaseComponent subtype with no members of its own, so subclasses get
 * BaseComponent unchanged.
 */
package app.ui.compat;

import app.base.BaseComponent;

public abstract class BaseSheetCompat extends BaseComponent {
}
