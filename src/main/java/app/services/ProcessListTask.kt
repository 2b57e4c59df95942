package app.services

class ProcessListTask: suspend (List<Purchase>) -> Unit {

    private val repository: SubscriptionGate

    constructor(repository: SubscriptionGate) {
        this.repository = repository
    }

    /**
     * The list is not read, and only the two trial checks run.
     */
    override suspend fun invoke(it: List<Purchase>) {
        repository.checkMonthlyTrial()
        repository.checkYearlyTrial()
    }
}
