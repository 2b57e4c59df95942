package app.account

import either.Result

internal suspend fun AccountViewModel.collectState(result: Result<*, *>?) {
    result.let {
        // Null and failed states still call refreshProfile, which then returns early.
        refreshProfile()
    }
}
