/*
 * A final ResourceBase subclass with no members, adding no state or behavior of its own.
 */
package app.ui.font;

public final class FontFamily extends app.resources.base.ResourceBase {
}
