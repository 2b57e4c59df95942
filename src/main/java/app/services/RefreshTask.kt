/*
 * For each emitted result, runs the gate's monthly trial check and then its lifetime check, in
 * that order.
 */
package app.services

import either.Result

class RefreshTask: suspend (Result<*, *>) -> Unit {

    private val repository: SubscriptionGate

    constructor(repository: SubscriptionGate) {
        this.repository = repository
    }

    override suspend fun invoke(result: Result<*, *>) {
        repository.checkMonthlyTrial()
        repository.checkLifetime()
    }
}
