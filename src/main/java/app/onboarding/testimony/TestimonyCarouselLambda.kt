package app.onboarding.testimony

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TestimonyCarouselLambda(
    private val carousel: OnboardingTestimonyScreen,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        val composer = p1
        val carousel = this.carousel
        val flags = this.flags
        // kind 0 calls Header; any other value, negative included, calls Content. Both receive
        // flags with the lowest bit set.
        when (this.kind) {
            0 -> {
                carousel.Header(updateChangedFlags(flags or 1), composer)
            }
            else -> {
                carousel.Content(updateChangedFlags(flags or 1), composer)
            }
        }
    }
}
