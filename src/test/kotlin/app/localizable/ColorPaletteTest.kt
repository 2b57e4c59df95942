/*
 * Decodes a Localizable from JSON and resolves it with ColorPalette in the app's language, English
 * here. A non-blank English text comes back as EitherRight. A missing, blank or null Localizable
 * all give the same failure naming ENGLISH.
 */
package app.localizable

import android.app.Application
import app.resources.LanguageResolver
import androidx.test.core.app.ApplicationProvider
import either.EitherLeft
import either.EitherRight
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorPaletteTest {
    /**
     * The test runs on a plain Application and builds its own ColorPalette over a
     * LanguageResolver.
     */
    private val texts = ColorPalette(LanguageResolver(ApplicationProvider.getApplicationContext()))

    @Test
    fun aRemoteTextIsReadInTheAppsLanguageAndMissingOrBlankTextIsAFailure() {
        val decoded = Json.decodeFromString(Localizable.serializer(), """{"en":"Draw a cat","ptBR":"Desenhe um gato"}""")
        assertEquals(Localizable(en = "Draw a cat", ptBR = "Desenhe um gato"), decoded)
        assertEquals(EitherRight("Draw a cat"), texts.resolveText(decoded)) // lang_code is en
        val missing = EitherLeft(ExtractLocalizableStringFailure("Text is null or empty for ENGLISH"))
        // Only Spanish is set, so the English text is missing and no other language is used in its
        // place.
        assertEquals(missing, texts.resolveText(Localizable(es = "Dibuja un gato")))
        // Whitespace alone counts as empty.
        assertEquals(missing, texts.resolveText(Localizable(en = "  ")))
        assertEquals(missing, texts.resolveText(null))
    }
}
