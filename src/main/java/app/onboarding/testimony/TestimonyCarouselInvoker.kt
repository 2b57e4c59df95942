/*
 * Adapts the composable call carousel.TestimonyItem(flags) into a plain Function2 of Composer and
 * Int, so that callers holding a Composer can run it. The p2 argument is not read. The file-level
 * suppression lets it reach Compose members such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.onboarding.testimony

import androidx.compose.runtime.Composable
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
        // flags goes unchanged as TestimonyItem's argument; key goes through updateChangedFlags
        // with its lowest bit set.
        val content: @Composable () -> Unit = { carousel.TestimonyItem(flags) }
        // The cast lets the lambda be invoked directly with the composer and the adjusted flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(composer, updateChangedFlags(key or 1))
    }
}
