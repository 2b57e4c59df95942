package app.purchase.flow

import app.onboarding.collect.Failure
import either.EitherLeft
import either.Result
import either.flatMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import promocard.NoPromoFound
import promocard.PromoCard
import quaridex.QuaridexRequestTracker
import zalviza.promo.PelvaVanPromoRepository
import zalviza.promo.PromoCardFinder

/**
 * The promo card of the grown-up area (promo.PromoViewModel reads it): the cards named in remote
 * config are loaded, and the first one whose conditions hold and that is not in its dismissal
 * cooldown is published; no card gives NoPromoFound.
 */
class PurchaseController(
    private val promoRepository: PelvaVanPromoRepository,
    private val promoCardFinder: PromoCardFinder,
    private val quaridexRequests: QuaridexRequestTracker,
) {
    /**
     * The lookup and observer jobs of the last refresh; a refresh cancels the earlier ones
     * (LaunchJobsCoroutine).
     */
    @JvmField
    val jobs = ArrayList<Job>()

    private val promoCard = MutableStateFlow<Result<Failure, PromoCard>>(EitherLeft(NoPromoFound))

    fun promoCards(): StateFlow<Result<Failure, PromoCard>> = promoCard

    /**
     * Starts a new lookup in the caller's coroutine: the jobs are children of it and end with it.
     */
    suspend fun refresh() {
        val launchJobs = LaunchJobsCoroutine(this, null) as suspend (CoroutineScope) -> Any?
        launchJobs(CoroutineScope(currentCoroutineContext()))
    }

    /**
     * Loads the cards and publishes the first eligible one.
     */
    suspend fun runStep() {
        val flow = promoCard
        flow.value = promoRepository.getPromoCards().flatMap { promoCardFinder.findFirstEligiblePromo(it) }
    }

    companion object {
        /**
         * Looks the cards up again whenever the Quaridex request flag changes (a card may be
         * shown only while the Quaridex was not requested). Never returns.
         */
        @JvmStatic
        suspend fun resumeFlow(owner: PurchaseController) {
            owner.quaridexRequests.flagFlow.drop(1).collect { owner.runStep() }
        }
    }
}
