/*
 * Checks ReviewFlow against the pre_review_dialog remote value. With no reviewFrequencyInDays,
 * execute fails with ReviewConfigInvalid(null). With a frequency of 30, the first call reports the
 * dialog due and an immediate second call reports it not due; every call runs inside runBlocking.
 */
package app.review2

import com.zenladex.pokpok.android.Screen
import either.EitherLeft
import either.EitherRight
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewFlowTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePreReviewDialogNeedsAFrequencyAndIsDueOnceInThatManyDays() = runBlocking {
        val flow = GlobalContext.get().get<ReviewFlow>()
        Screen.remoteConfig("pre_review_dialog", "{}")
        assertEquals(ReviewConfigInvalid(null), (flow.execute() as EitherLeft).value)
        Screen.remoteConfig("pre_review_dialog", """{"reviewFrequencyInDays": 30}""")
        // List(2) makes two back-to-back calls, and with 30 days between showings only the first
        // is due.
        assertEquals(listOf(true, false), List(2) { (flow.execute() as EitherRight).value })
    }
}
