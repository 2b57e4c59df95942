package app.login.ui

/**
 * Where the register screen was opened from; [id] is the value carried by the fragment's
 * "registerContext" argument. The declaration order picks the close button style on the screen
 * (SKIP, CLOSE, BACK, CLOSE), so entries must not be reordered.
 */
enum class RegisterContext(val id: String) {
    ONBOARDING("onboarding"),
    ONBOARDING_FROM_LOGIN("onboarding_from_login"),
    ZALVIZA_AREA("zalviza_area"),
    ZALVIZA_AREA_FROM_LOGIN("zalviza_area_from_login"),
}
