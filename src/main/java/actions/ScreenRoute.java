/*
 * Abstract NavigationEvent subtype that adds no members; concrete screen routes such as
 * ShowPrivacyPolicyScreen extend it.
 */
package actions;

import navigation.NavigationEvent;

public abstract class ScreenRoute extends NavigationEvent {
}
