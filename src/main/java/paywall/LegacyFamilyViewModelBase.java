/*
 * Abstract ViewModelBase subtype that adds no members of its own.
 */
package paywall;

import app.base.ViewModelBase;

public abstract class LegacyFamilyViewModelBase extends ViewModelBase {}
