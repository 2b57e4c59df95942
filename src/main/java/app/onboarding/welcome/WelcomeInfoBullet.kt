/*
 * One welcome bullet: optional image plus title and subtitle, empty by default.
 */
package app.onboarding.welcome

import app.resources.IntHolder

data class WelcomeInfoBullet(
    val localImage: IntHolder? = null,
    val title: String = "",
    val subtitle: String = ""
)
