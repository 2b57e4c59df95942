package app.welcome.personalized

import app.welcome.navigation.Back

suspend fun WelcomeStateHolder.InitialLoadCoroutine() {
    // Passes Back to loadSettings, whereas SaveSelectedOptionCoroutine passes Next.
    settings.loadSettings(Back)
}
