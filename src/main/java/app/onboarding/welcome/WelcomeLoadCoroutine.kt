/*
 * Fills the welcome screen's header title and subtitle and all six bullets from named string
 * resources and images, in one atomic update of the owner's UI state. Invoked as a suspend
 * function with a scope it ignores, it delegates to run. The CTA label and auth button text are
 * carried over from the current state, so running this before or after the CTA or label updates
 * does not overwrite them.
 */
package app.onboarding.welcome

import images.imageResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class WelcomeLoadCoroutine(
    private val owner: OnboardingWelcomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; invoking the object just runs run in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The resource and image lookups happen inside the update lambda, which update may repeat
        // if the state changes concurrently.
        owner.uiState.update {
            // staticText is copied so ctaText keeps its current value, while each bullet is built
            // anew and replaces whatever was there before.
            it.copy(
                staticText = it.staticText.copy(
                    headerTitle = owner.resources.strings.getStringByName("screen_welcome_title"),
                    headerSubtitle = owner.resources.strings.getStringByName("screen_welcome_subtitle")
                ),
                bullet1 = WelcomeInfoBullet(
                    localImage = imageResource("ic_welcome_1"),
                    title = owner.resources.strings.getStringByName("screen_welcome_bullet_title_1"),
                    subtitle = owner.resources.strings.getStringByName("screen_welcome_bullet_description_1")
                ),
                bullet2 = WelcomeInfoBullet(
                    localImage = imageResource("ic_welcome_2"),
                    title = owner.resources.strings.getStringByName("screen_welcome_bullet_title_2"),
                    subtitle = owner.resources.strings.getStringByName("screen_welcome_bullet_description_2")
                ),
                bullet3 = WelcomeInfoBullet(
                    localImage = imageResource("ic_welcome_3"),
                    title = owner.resources.strings.getStringByName("screen_welcome_bullet_title_3"),
                    subtitle = owner.resources.strings.getStringByName("screen_welcome_bullet_description_3")
                ),
                bullet4 = WelcomeInfoBullet(
                    localImage = imageResource("ic_welcome_4"),
                    title = owner.resources.strings.getStringByName("screen_welcome_bullet_title_4"),
                    subtitle = owner.resources.strings.getStringByName("screen_welcome_bullet_description_4")
                ),
                bullet5 = WelcomeInfoBullet(
                    localImage = imageResource("ic_welcome_5"),
                    title = owner.resources.strings.getStringByName("screen_welcome_bullet_title_5"),
                    subtitle = owner.resources.strings.getStringByName("screen_welcome_bullet_description_5")
                ),
                bullet6 = WelcomeInfoBullet(
                    localImage = imageResource("ic_welcome_6"),
                    title = owner.resources.strings.getStringByName("screen_welcome_bullet_title_6"),
                    subtitle = owner.resources.strings.getStringByName("screen_welcome_bullet_description_6")
                )
            )
        }
    }
}
