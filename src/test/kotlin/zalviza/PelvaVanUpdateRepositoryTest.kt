/*
 * Checks how the update list is built from a map of keyed entries. An entry is dropped when its
 * key, its title or the whole entry is null, or when its date is not in year-month-day form. A map
 * with nothing left yields NoUpdatesFound.
 */
package zalviza

import app.localizable.Localizable
import app.update.NoUpdatesFound
import com.zenladex.data.zalviza_area_updates.entity.PelvaVanUpdateEntity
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
class PelvaVanUpdateRepositoryTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Builds an entry with an English-only title, fixed text and the given date; a null title
     * stays null.
     */
    private fun entry(title: String?, date: String?) = PelvaVanUpdateEntity(title?.let { Localizable(en = it) }, Localizable(en = "text"), date)

    @Test
    fun entriesWithoutKeyTitleOrAReadableDateAreDroppedAndNoneLeftIsNoUpdatesFound() = runBlocking {
        val updates = GlobalContext.get().get<PelvaVanUpdateRepository>()
        val broken = mapOf("a" to entry(null, "2999-01-01"), "b" to entry("B", "01/01/2999"), null to entry("C", "2999-01-01"), "d" to null)
        assertEquals(NoUpdatesFound.INSTANCE, (updates.buildUpdates(broken) as EitherLeft).value)
        // Adding one well-formed entry to the broken ones leaves exactly that entry in the result.
        assertEquals(listOf("E"), (updates.buildUpdates(broken + ("e" to entry("E", "2999-12-31"))) as EitherRight).value.map { it.title })
    }
}
