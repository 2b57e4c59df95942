/*
 * Login screen texts; only the register texts may be null.
 */
package app.login

data class StaticText(
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val forgotPasswordText: String,
    val skipText: String,

    val registerText: String?,
    val registerTextUnderline: String?,
)
