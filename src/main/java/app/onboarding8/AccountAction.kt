package app.onboarding8

/**
 * The two buttons of the account section, labelled for the sign-in state.
 */
sealed class AccountAction(val loginButtonLabel: String, val optionalRegisterButtonLabel: String)

/** Logged out: log in, and create an account. */
class LoggedOutAction(
    loginButtonLabel: String,
    optionalRegisterButtonLabel: String,
) : AccountAction(loginButtonLabel, optionalRegisterButtonLabel)

/**
 * Logged in: change password, and log out; [snackbarMessage] is shown once the password was
 * changed.
 */
class LoggedInAction(
    loginButtonLabel: String,
    optionalRegisterButtonLabel: String,
    val snackbarMessage: String,
) : AccountAction(loginButtonLabel, optionalRegisterButtonLabel)
