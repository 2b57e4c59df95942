/*
 * Carries the activity that launches the support email, plus the email's subject line.
 */
package support

import com.zenladex.pokpok.android.MainActivity

data class Params(
    val activity: MainActivity,
    val subject: String
)
