/*
 * Returns the sign-out button string when TaskStore reports a signed-in user and the sign-in
 * string otherwise, looking up either one by name through ResourceStrings.
 */
package app.sync

import app.resources.ResourceStrings
import app.tasks.TaskStore

class OnboardingButtonLabel(
    private val stringResolver: ResourceStrings,
    private val signedInCheck: TaskStore,
) : LabelBase() {
    suspend fun resolveButtonLabel(): String =
        if (signedInCheck.isSignedIn()) {
            stringResolver.getStringByName("onboarding_sign_out_button")
        } else {
            stringResolver.getStringByName("onboarding_sign_in_button")
        }
}
