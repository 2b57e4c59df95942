/*
 * For each emitted result, runs the gate's monthly trial, yearly trial and lifetime checks one
 * after another, in that order.
 */
package app.services

import either.Result

class StartupTask: suspend (Result<*, *>) -> Unit {

    private val repository: SubscriptionGate

    constructor(repository: SubscriptionGate) {
        this.repository = repository
    }

    override suspend fun invoke(result: Result<*, *>) {
        repository.checkMonthlyTrial()
        repository.checkYearlyTrial()
        repository.checkLifetime()
    }
}
