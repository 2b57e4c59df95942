/*
 * Checks StepMapper.toStep on one webview step, one built-in step and five steps it must reject.
 */
package app.onboarding5

import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingWebview
import app.onboarding10.PaywallScreen
import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingVariantEntity
import either.EitherLeft
import either.EitherRight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StepMapperTest {
    /**
     * Puts the name, type and files into an OnboardingVariantEntity inside VariantParams. Files
     * may include nulls.
     */
    private fun map(name: String?, type: String?, vararg files: String?) =
        StepMapper.toStep(VariantParams(OnboardingVariantEntity(manifest = files.toList(), name = name, type = type)))

    @Test
    fun aStepNeedsANameFilesUnlessBuiltInAndAKnownTypeOrBuiltInId() {
        // The null manifest entry is dropped: three files go in, two come out.
        assertEquals(EitherRight(OnboardingWebview("intro", listOf("index.html", "a.png"))), map("intro", "onboarding", "index.html", null, "a.png"))
        // A "builtin" type maps by name to a built-in screen and needs no files.
        assertEquals(EitherRight(OnboardingBuiltInScreen(PaywallScreen.WELCOME)), map("builtin-welcome-landscape", "builtin"))
        // The rejected cases are: no name, a paywall step with no files or with only a null file,
        // an unknown built-in id, and an unknown type.
        for (rejected in listOf(map(null, "onboarding", "index.html"), map("pay", "paywall"), map("pay", "paywall", null),
                map("builtin-unknown", "builtin"), map("quiz", "quiz", "index.html"))) {
            // rejected.toString() names the failing case in the assertion message.
            assertTrue(rejected.toString(), rejected is EitherLeft)
        }
    }
}
