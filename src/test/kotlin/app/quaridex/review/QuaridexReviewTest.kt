/*
 * Adds the review screen to the current navigation graph at run time and navigates to it. It
 * checks that the screen's texts show in order and that its close key returns to the starting
 * destination.
 */
package app.quaridex.review

import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import com.zenladex.feature.zalviza_area.screen_quaridex_review.ScreenQuaridexReviewFragment
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuaridexReviewTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theReviewScreenShowsTheStepsAfterTheRequestAndItsCloseKeyGoesBack() {
        val app = Screen.start()
        // No graph of the app holds the review screen, so it joins the current graph here.
        val nav = app.get().navController
        // Kept so the close key can be checked to return here.
        val start = nav.currentDestination?.id
        // A fragment destination for the review screen, with a freshly generated view id as its
        // destination id.
        val review = FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java))
            .apply { id = View.generateViewId(); setClassName(ScreenQuaridexReviewFragment::class.java.name) }
        // The id must be in the graph before navigate can use it.
        nav.graph.addDestination(review)
        nav.navigate(review.id)
        // The shown texts must match this list exactly and in order, so any extra text on the
        // screen fails the test.
        assertEquals(listOf("Your request", "Here is what happens next", "Fill in the form", "We review your request", "We get back to you by email"),
            Screen.shown(app))
        Screen.clickAt(app.get().window.decorView, 0) // the close key
        Screen.settle()
        // Closing pops the review destination, back to where the app started.
        assertEquals(start, nav.currentDestination?.id)
    }
}
