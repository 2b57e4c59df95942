/*
 * Refreshes the profile on each user id result, ignoring its value.
 */
package app.account

import either.Result

internal suspend fun AccountViewModel.collectAccount(result: Result<*, *>) {
    result.let {
        refreshProfile()
    }
}
