/*
 * Resolves strings by resource name through ResourceStrings, filling in any argument, and checks
 * that fixed id constants point at the resources whose names they carry. @Config runs these tests
 * under a plain Application instead of the manifest's application class.
 */
package app.resources

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceStringsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun findsAStringByNameAndFillsItsArgument() {
        val strings = ResourceStrings(app)
        // The x-suffixed string takes one argument, and "Log in" fills it to give the whole
        // sentence.
        assertEquals("Already have an account? Log in", strings.getStringByName("already_have_an_account_x", "Log in"))
        // an unknown name comes back as it is
        assertEquals("no_such_string", strings.getStringByName("no_such_string"))
    }

    @Test
    fun pinnedIdsResolveToTheirResources() {
        // Each constant is checked by the entry name the Resources table holds for that id, so a
        // constant that drifts from the generated id fails here.
        assertEquals("pokpok_blue", app.resources.getResourceEntryName(ColorResIds.pokpok_blue))
        assertEquals("nunito_bold", app.resources.getResourceEntryName(FontResIds.nunito_bold))
        assertEquals("composeView", app.resources.getResourceEntryName(res.ComposeIds.composeView))
        assertEquals("fade_in", app.resources.getResourceEntryName(AnimationResIds.fade_in))
        // The type name confirms that the animation id lies in the anim resource type, not only
        // that some entry shares its name.
        assertEquals("anim", app.resources.getResourceTypeName(AnimationResIds.fade_in))
    }
}
