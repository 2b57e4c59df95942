package app.onboarding3

import app.base.BaseRepository
import app.settings.UserSettings
import app.onboarding.config.AppConfig
import config.AppMode
import app.billing.offers.FreeTrialCheck

class OnboardingSkipPolicy(
    private val freeTrialCheck: FreeTrialCheck,
    private val preference: UserSettings
) : BaseRepository() {

    suspend fun shouldSkip(params: SkipParams): Boolean {
        // A free trial is stored as true in the settings before the skip decision, even on first
        // load.
        val hasActiveSubscription = freeTrialCheck.isFreeTrial()
        if (hasActiveSubscription) {
            preference.putBoolean(true)
        }

        val skip =
            if (!params.isFirstLoad && !hasActiveSubscription) {
                if (preference.getBoolean(false)) {
                    AppConfig.logger
                }
                AppConfig.mode != AppMode.SKIP
            } else {
                false
            }

        return skip
    }
}
