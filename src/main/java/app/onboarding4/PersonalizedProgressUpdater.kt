/*
 * Invoked as a suspending block, it sets the animation state's in-progress and done texts to
 * strings looked up by resource name.
 */
package app.onboarding4

import app.resources.getPlainStringByName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PersonalizedProgressUpdater(
    private val owner: ProgressAnimationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The copy keeps every other field, such as isLoadingDone, as it is.
        owner.animationFlow.update {
            it.copy(
                animationText = owner.analytics.stringProvider.getStringByName("screen_personalized_progress_animation_in_progress"),
                loadingDoneText = owner.analytics.stringProvider.getPlainStringByName("screen_personalized_progress_animation_done")
            )
        }
    }
}
