package app.welcome.personalized

import app.welcome.navigation.Back

suspend fun WelcomeStateHolder.InitialLoadCoroutine() {
    // Sends NavigateBack, whereas SaveSelectedOptionCoroutine sends NavigateNext.
    repository.emit(Back)
}
