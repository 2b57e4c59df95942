/*
 * Inflates each of the app's own layouts through DataBindingUtil and checks that getBinding finds
 * that same binding again from its root view. Layouts that fail either step are collected by name
 * and compared with an empty list, so a failure message lists every offending layout.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zenladex.pokpok.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {
    @Test
    fun everyBindingLayoutInflatesToItsBindingAndIsFoundAgainFromItsView() {
        // An activity context: activity_main hosts the nav host fragment.
        val inflater = LayoutInflater.from(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // The app's own layouts (the libraries' layouts on R.layout use no data binding).
        val own = java.io.File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        // The layout directory path is relative, so the test must run from the module directory.
        // If that directory is missing, list() returns null and !! fails the test. getInt(null)
        // reads the static R field, which is the layout's resource id.
        val failed = R.layout::class.java.fields.filter { it.name in own }.map { it.name to it.getInt(null) }.filter { (_, id) ->
            val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false) }.getOrNull()
            // This is an identity check (!==): getBinding must return the very object inflate
            // produced, not an equal one.
            binding == null || DataBindingUtil.getBinding<ViewDataBinding>(binding.root as View) !== binding
        }.map { it.first }
        assertEquals(emptyList<String>(), failed)
    }
}
