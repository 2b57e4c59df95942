package component

import app.appinfo.AppInfoProvider

/**
 * App-wide objects the Application reads after Koin has started.
 */
class AppComponent(private val appInfoProvider: AppInfoProvider) {
    fun provideAppInfoProvider(): AppInfoProvider = appInfoProvider
}
