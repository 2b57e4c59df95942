/*
 * Chooses the label for a trial button. After a successful config refresh, the returned value
 * fills a "free for x days" template. After a failure, a plain continue text is used.
 */
package subscription

import app.onboarding3.OnboardingDownloader
import app.resources.ResourceStrings
import either.EitherLeft
import either.EitherRight
import either.Result

class TrialMessageProvider(
    private val subscriptionRepository: OnboardingDownloader,
    private val strings: ResourceStrings
) {
    
    suspend fun getTrialText(): String {
        return when (val result = subscriptionRepository.refreshConfig() as Result<*, *>) {
            is EitherRight<*> -> {
                val trialDays = result.value
                // The right-hand value is turned into text with toString, so 7 becomes "7".
                strings.getStringByName("try_free_for_x_days", trialDays.toString())
            }
            is EitherLeft<*> -> {
                strings.getStringByName("continue_string")
            }
        }
    }
}
