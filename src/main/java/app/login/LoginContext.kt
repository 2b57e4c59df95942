package app.login

/**
 * Where the login screen was opened from; [id] is the value carried by the fragment's
 * "loginContext" argument.
 */
enum class LoginContext(val id: String) {
    ONBOARDING("onboarding"),
    ONBOARDING_FROM_REGISTER("onboarding_from_register"),
    ZALVIZA_AREA("zalviza_area"),
}
