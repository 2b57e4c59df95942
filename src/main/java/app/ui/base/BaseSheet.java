/*
 * Declares an abstract BaseComponent subtype with no members of its own, so subclasses get
 * BaseComponent unchanged.
 */
package app.ui.base;

import app.base.BaseComponent;

public abstract class BaseSheet extends BaseComponent {
}
