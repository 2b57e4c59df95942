package app.account

import either.Result

internal suspend fun AccountViewModel.collectState(result: Result<*, *>?) {
    result.let {
        // Null and failed states still call refreshProfile, which then returns early.
        // A sign-in after start resolves the user id the profile waits for (userIdFlow otherwise
        // refreshes only when the purchase list changes).
        repository.refreshUserId()
        refreshProfile()
    }
}
