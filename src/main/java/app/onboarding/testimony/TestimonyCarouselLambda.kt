/*
 * Adapts one of two carousel composables, Header or Background, into a Function2 of Composer and
 * Int, chosen by kind. This lets a single class serve both slots. The p2 argument is ignored, and
 * the stored flags are used instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.onboarding.testimony

import androidx.compose.runtime.Composable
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
        // kind 0 calls Header; any other value, negative included, calls Background. Both receive
        // flags with the lowest bit set.
        val content: @Composable () -> Unit = when (this.kind) {
            0 -> {
                { carousel.Header() }
            }
            else -> {
                { carousel.Background() }
            }
        }
        // For example, flags 4 becomes 4 or 1 = 5 before updateChangedFlags adjusts it.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
    }
}
