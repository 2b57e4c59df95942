/*
 * Maps the login screen's handler names onto LoginCallbacks; skip, close and back all forward to
 * onCloseClicked.
 */
package app.login

/*
 * The names the login screen calls its handlers by.
 */
internal fun LoginCallbacks.onStateEventConsumed() = consumeStateEvent()
internal fun LoginCallbacks.onSkipClick() = onCloseClicked()
internal fun LoginCallbacks.onRegisterClick() = onShowRegisterClicked()
/**
 * Returns the onCtaClicked actions themselves rather than invoking them.
 */
internal val LoginCallbacks.onLoginSubmit: LoginActions get() = onCtaClicked
internal fun LoginCallbacks.onCloseClick() = onCloseClicked()
internal fun LoginCallbacks.onNavigateBack() = onCloseClicked()
internal fun LoginCallbacks.onForgotPasswordClick() = onForgotPasswordClicked()
