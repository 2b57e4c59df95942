/*
 * Checks how the paywall resolver maps paywall ids, then checks eligibility. Each of the two known
 * builtin landscape ids resolves to its own singleton, and no id resolves to the default built-in
 * paywall. An id without the builtin prefix becomes a webview paywall named by that id, while an
 * unknown builtin id fails with NoPaywallConfigFound. For eligibility, a missing config is refused
 * with MissingPaywallConfig, and a config carrying only its paywall and context is refused with
 * LoginStrings and logged for analytics.
 */
package paywall2

import app.paywall2.BuiltIn
import app.paywall2.BuiltInAnnualOffer
import app.paywall2.BuiltInSevenSteps
import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import app.paywall2.PokPokPaywallWebview
import com.zenladex.pokpok.android.Screen
import either.EitherLeft
import either.EitherRight
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import paywall3.LoginStrings
import paywall3.MissingPaywallConfig
import paywall3.NoPaywallConfigFound
import paywall3.PaywallEligibilityUseCase
import paywall3.PaywallParams

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallResolverTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun paywallIdsResolveToBuiltInOrWebviewPaywallsAndOffersWithoutIdsAreNotEligible() = runBlocking {
        Screen.start()
        val resolver = GlobalContext.get().get<PaywallResolver>()
        assertEquals(EitherRight(BuiltInSevenSteps.INSTANCE), resolver.resolvePaywall("builtin-paywall-seven-steps-landscape"))
        assertEquals(EitherRight(BuiltInAnnualOffer.INSTANCE), resolver.resolvePaywall("builtin-paywall-annual-offer-landscape"))
        // A null id falls back to the default built-in paywall rather than failing.
        assertEquals(EitherRight(BuiltIn.INSTANCE), resolver.resolvePaywall(null))
        assertEquals(EitherRight(PokPokPaywallWebview("spring-sale")), resolver.resolvePaywall("spring-sale"))
        assertTrue((resolver.resolvePaywall("builtin-paywall-unknown") as EitherLeft<*>).value is NoPaywallConfigFound)

        val eligibility = GlobalContext.get().get<PaywallEligibilityUseCase>()
        assertEquals(EitherLeft(MissingPaywallConfig(null)), eligibility(PaywallParams(null, false)))
        // Only the paywall and its context are set, so every other field keeps its default.
        val noOffers = PaywallConfig(BuiltInAnnualOffer.INSTANCE, paywallContext = PaywallConfigType.DEEPLINK)
        assertEquals(EitherLeft(LoginStrings), eligibility(PaywallParams(noOffers, true)))
        // The refusal is also written under the Analytics tag, and the context named there is the
        // DEEPLINK one from the config above.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "user_not_eligible_for_paywall" in it.msg && "paywall_context=DEEPLINK" in it.msg })
    }
}
