/*
 * Drives the review feedback chain by hand: it shows a plain pre-review dialog, hands its
 * negative-button click to ReviewFeedbackClickListener, and follows what that click opens. The
 * listener gets the activity's lifecycle scope, a Koin-resolved dependency, the activity, and a
 * callback that records whether the feedback action ran. The logged analytics events must then
 * name the close, open and close steps in that order.
 */
package app.review

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.pelvavan.GrownUpArea
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewFeedbackTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun answeringThePreReviewDialogOpensTheFeedbackDialogWhoseYesRunsTheFeedbackAction() {
        val app = Screen.start()
        val activity = app.get()
        val preReview = AlertDialog.Builder(activity).create().apply { show() }
        var feedbackOpened = false
        // The negative button is the answer under test. The listener is expected to dismiss the
        // dialog it is given and open a second one.
        ReviewFeedbackClickListener(activity.lifecycleScope, GlobalContext.get().get(), activity) { feedbackOpened = true }
            .onClick(preReview, DialogInterface.BUTTON_NEGATIVE)
        Screen.settle()
        assertFalse(preReview.isShowing)
        // The feedback dialog is an AppCompat AlertDialog, unlike the framework one built above,
        // so the cast names that class.
        val feedback = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(Screen.texts(feedback.window!!.decorView).containsAll(listOf("Thanks for your feedback", "Yes", "No")))
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screen.settle()
        assertTrue(feedbackOpened && !feedback.isShowing)
        // Dropping everything from " with props" on leaves the event name part. The regex then
        // keeps only names between ~~ markers that contain pre_review or feedback, so other events
        // logged along the way are ignored.
        val events = GrownUpArea.events().map { it.substringBefore(" with props") }
        assertEquals(listOf("close_pre_review_dialog", "feedback_dialog", "close_feedback_dialog"),
            events.mapNotNull { Regex("~~ (\\S*(pre_review|feedback)\\S*) ~~").find(it)?.groupValues?.get(1) })
    }
}
