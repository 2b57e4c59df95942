/*
 * An abstract StateBase subtype with no members of its own. BytePairHolder's EventFlow is typed to
 * it.
 */
package app.navigation6;

import app.state.StateBase;

public abstract class ReferralStateBase extends StateBase {
}
