/*
 * Checks that password resets to one address are capped. Six back-to-back requests send only five
 * mails, and the sixth is answered with AuthTimeout instead.
 */
package session

import app.auth.AuthTimeout
import com.google.firebase.auth.FirebaseAuth
import com.zenladex.pokpok.android.Screen
import either.EitherLeft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordResetLimitTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSixthResetWithinAnHourIsRefusedWithoutSendingAMail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@example.com", "secret12")
        Screen.start()
        val repository = GlobalContext.get().get<AuthRepository>()
        // The service answers on the main thread, so it keeps running while the requests wait.
        val requests = GlobalScope.async(Dispatchers.Default) { (1..6).map { repository.sendPasswordReset("known@example.com") } }
        // Lets the main thread run one small step at a time, up to 500 steps, stopping early once
        // all six requests are done.
        repeat(500) { if (!requests.isCompleted) Screen.settle(1) }
        // If the requests still aren't complete after the 500 steps, this await blocks until they
        // are.
        val results = runBlocking { requests.await() }
        assertEquals(5, FirebaseAuth.getInstance().sentPasswordResetEmails.size)
        // The sixth request is the one refused, as a left carrying AuthTimeout.
        assertEquals(AuthTimeout, (results.last() as EitherLeft<*>).value)
    }
}
