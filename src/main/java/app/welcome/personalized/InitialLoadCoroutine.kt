package app.welcome.personalized

import app.navigation.NavigateBack

suspend fun WelcomeStateHolder.InitialLoadCoroutine() {
    // Sends NavigateBack, whereas SaveSelectedOptionCoroutine sends NavigateNext.
    repository.emit(NavigateBack)
}
