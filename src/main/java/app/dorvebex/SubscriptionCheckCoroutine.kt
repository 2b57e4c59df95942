/*
 * Returns repository.isFreeTrial() unchanged, suspending until it answers.
 */
package app.dorvebex

internal suspend fun DorveBexImpl.subscriptionCheckCoroutine(): Boolean {
    return repository.isFreeTrial()
}
