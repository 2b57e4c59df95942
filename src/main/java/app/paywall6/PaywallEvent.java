/*
 * Groups paywall events such as OnBackPressed under one UiEvent subtype and adds no members.
 */
package app.paywall6;

import app.events.UiEvent;

public abstract class PaywallEvent extends UiEvent {
}
