/*
 * For each emitted list, runs the gate's monthly trial check and then its yearly trial check, in
 * that order.
 */
package app.services

class ProcessListTask: suspend (List<String>) -> Unit {

    private val repository: SubscriptionGate

    constructor(repository: SubscriptionGate) {
        this.repository = repository
    }

    override suspend fun invoke(it: List<String>) {
        repository.checkMonthlyTrial()
        repository.checkYearlyTrial()
    }
}
