package app.services

import app.account.AccountViewModel
import app.auth.AuthProfile
import app.user.UserProfile
import com.revenuecat.purchases.Purchases
import com.zenladex.pokpok.android.Screen
import either.EitherRight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionGateTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theChecksWaitForASignedInProfileThenLogThePurchasesUserIn() {
        Screen.start()
        val koin = GlobalContext.get()
        assertTrue(Purchases.sharedInstance.appUserID.startsWith("\$RCAnonymousID:")) // signed out: no check runs

        // A sign-in as the app records it: the auth state, then the account profile.
        koin.get<session.AuthRepository>().stateFlow.value = EitherRight(AuthProfile("auth-1", "user-1", "parent@example.com"))
        Screen.settle() // the sign-in first reloads the account's ids and profile
        koin.get<AccountViewModel>().profileFlow.value =
            EitherRight(UserProfile("user-1", "auth-1", "parent@example.com", null, emptyList()))
        Screen.settle()
        assertEquals("user-1", Purchases.sharedInstance.appUserID)
    }
}
