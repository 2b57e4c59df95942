package app.onboarding.testimony

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TestimonyCarouselInvoker(
    private val carousel: OnboardingTestimonyScreen,
    private val flags: Int,
    private val key: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        val composer = p1
        val carousel = this.carousel
        // flags goes unchanged as Background's first argument; key goes through updateChangedFlags
        // with its lowest bit set.
        carousel.Background(flags, composer, updateChangedFlags(key or 1))
    }
}
