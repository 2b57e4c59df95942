package app.resources

import android.app.Application

/** Maps the app's lang_code string resource to a supported locale, with English fallback. */
class LanguageResolver(private val application: Application) {

    fun resolveLanguage(): LocaleInfo {
        val code = application.getString(StringIds.lang_code)
        // A lang_code that matches no entry falls back to English instead of failing.
        return LocaleInfo.entries.firstOrNull { it.code == code } ?: LocaleInfo.ENGLISH
    }
}
