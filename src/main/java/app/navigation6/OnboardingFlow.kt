/*
 * Moves an onboarding sequence forward and backward over the step list from fetchSteps, and only
 * emits navigation events to eventSink. Forward moves go through processEntry, which skips a step,
 * redirects or shows it. When it shows a step it records in entries the step to return to. Back
 * presses go through handleBackPress, which uses that record to walk back past paywalls, the
 * progress-animation step and login or register steps the signed-in user no longer needs.
 * updateKey sets pendingId and activeId, and continueAfterPaywall, storeAndEmit and
 * storeSubscription read them; every index lookup fetches the step list again.
 */
package app.navigation6

import app.events.EventFlow
import app.billing.offers.FreeTrialCheck
import app.logging.LogTags
import app.keys.AnalyticsTracker
import app.logging.Loggers
import app.onboarding10.NavigationStep
import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingWebviewPaywall
import app.onboarding10.PaywallScreen
import app.onboarding3.OnboardingDownloader
import app.onboarding6.PaywallConfigParams
import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import app.tasks.TaskStore
import either.EitherLeft
import either.EitherRight

class OnboardingFlow(
    val subscriptionRepo: OnboardingDownloader,
    val eventSink: EventFlow<ReferralStateBase>,
    val accountRepo: TaskStore,
    val dispatcher: FreeTrialCheck,
    val analytics: AnalyticsTracker,
) {

    /**
     * Set by the first consumeHandledFlag call on the progress-animation step, so that step is
     * shown once and skipped on later forward passes; nothing in this class resets it.
     */
    var handled = false
    /**
     * Last key given to updateKey that is a step id in the list; forward moves continue from it.
     */
    var pendingId: String? = null
    /**
     * Last key given to updateKey, even one not in the step list; back presses and
     * storeSubscription start from it.
     */
    var activeId: String? = null

    // Maps a step id to the step that was shown before it.
    val entries = LinkedHashMap<String, NavigationStep?>()

    /**
     * Any other step gives false. For the animation step, the first call gives false so the step
     * is shown, and later calls give true so processEntry skips past it.
     */
    suspend fun consumeHandledFlag(index: Int): Boolean {
        if (!isBlockingAt(index)) return false
        val current = handled
        handled = true
        return current
    }

    suspend fun initParentalGate() {
        storeAndEmit(OnboardingBuiltInScreen(PaywallScreen.PARENTAL_GATE_BIRTHDAY, null))
    }

    /**
     * Can be true only at index 1 (dec gives 0), and then only when signed in or the setting is
     * true; processEntry then jumps to the first paywall.
     */
    suspend fun isFeatureFlagEnabled(index: Int): Boolean {
        val setting = subscriptionRepo.userSettings
        val enabled = setting.getBoolean(false)
        if (index.dec() != 0) return false
        return accountRepo.isSignedIn() || enabled
    }

    suspend fun isBlockingAt(index: Int): Boolean {
        val step = indexToEntry(index)
        return isPersonalizedProgressAnimation(step)
    }

    /**
     * A null index, or the last index, gives null, which processEntry turns into NavigationBack.
     */
    suspend fun findNextAfter(index: Int?): NavigationStep? {
        val nextIdx = index ?: return null
        val steps = subscriptionRepo.fetchSteps().steps
        return steps.getOrNull(nextIdx + 1)
    }

    /**
     * Records the step at pendingId as the one to return to from this step; the record is null
     * when pendingId is not in the list.
     */
    suspend fun storeAndEmit(step: NavigationStep) {
        entries[step.stepId] = entryForId(pendingId)
        eventSink.emit(OnNextStepInvoked(step))
    }

    suspend fun processLastEntry() {
        analytics.logAnalyticsEvent("skip_onboarding_active_subscription", emptyMap())
        val steps = subscriptionRepo.fetchSteps().steps
        // With an empty list the index is -1, the lookup gives null and processEntry emits
        // NavigationBack.
        processEntry(indexToEntry(steps.size - 1))
    }

    suspend fun isEntryAt(index: Int): Boolean {
        val step = indexToEntry(index)
        // The previous step is the recorded one if there is a record, else the step one index
        // earlier.
        val entry = entries[step?.stepId] ?: indexToEntry(index - 1)
        return isPersonalizedProgressAnimation(entry)
    }

    /**
     * Checks run in order and the first match wins: unknown step goes back; index 1 for a
     * signed-in trial user goes to the last step; index 1 with the flag goes to the first paywall;
     * a paywall on first load opens the parental gate; a signed-in auth step or an already seen
     * animation moves on to the next step; anything else is shown. Example: steps [A, B, C] with B
     * the handled animation, so processEntry(B) recurses and shows C.
     */
    suspend fun processEntry(entry: NavigationStep?) {
        val currentIndex = indexOfEntry(entry?.stepId)
        val paywallIndex = findFirstBlockingIndex()
        if (currentIndex == null || entry == null) {
            eventSink.emit(NavigationBack)
            return
        }
        if (runIfEligible(currentIndex)) {
            processLastEntry()
            return
        }
        if (isFeatureFlagEnabled(currentIndex) && paywallIndex != null) {
            processEntry(indexToEntry(paywallIndex))
            return
        }
        val isPaywall = entry is OnboardingWebviewPaywall ||
                (entry as? OnboardingBuiltInScreen)?.paywallDetails != null
        if (isPaywall && subscriptionRepo.isFirstLoad) {
            initParentalGate()
            return
        }
        if (isAuthStepAt(currentIndex)) {
            processEntry(indexToEntry(currentIndex + 1))
            return
        }
        if (consumeHandledFlag(currentIndex)) {
            processEntry(indexToEntry(currentIndex + 1))
        } else {
            storeAndEmit(entry)
        }
    }

    suspend fun entryForId(entryId: String?): NavigationStep? {
        val steps = subscriptionRepo.fetchSteps().steps
        // Null when entryId is null or not in the list.
        val index = indexOfEntry(entryId) ?: return null
        return steps.getOrNull(index)
    }

    suspend fun handleBackPress(selectedIndex: Int?, entry: String?) {
        // Debug trace: the message is built, only the tag and logger are looked up
        LogTags.tagOf(this)
        val backPressTrace = "Handle back press from index $selectedIndex"
        Loggers.root
        val isUserSubscribed = dispatcher.isFreeTrial()
        LogTags.tagOf(this)
        val subscriptionTrace = "User is subscribed: $isUserSubscribed"
        Loggers.root
        // Branches are checked in order, so the last three run only for an index above 0 whose
        // previous step is not a paywall. If the previous step is a paywall, NavigationBack is
        // emitted instead of returning to it. If it is the animation or a signed-in auth step, the
        // back press repeats from the earlier step so that step is skipped.
        when {
            isUserSubscribed -> {
                eventSink.emit(NavigationBack)
            }

            selectedIndex == null -> {
                resolveBlocker(entry)
            }

            selectedIndex == 0 -> {
                eventSink.emit(NavigationBack)
            }

            shouldBlockOnFlow(selectedIndex) -> {
                eventSink.emit(NavigationBack)
            }

            isEntryAt(selectedIndex) -> {
                offerRedirectEntry(selectedIndex)
            }

            isBlockingIndex(selectedIndex) -> {
                offerRedirectEntry(selectedIndex)
            }

            else -> {
                dismissEntry(entry = entry)
            }
        }
    }

    /**
     * Example: steps [A, B, C], with B the animation recorded before C. Back from C comes here
     * with index 2. findPreviousIndex gives 1 and the id is B, so handleBackPress(1, "B") runs; if
     * A is an ordinary step, dismissEntry emits the step recorded before B.
     */
    suspend fun offerRedirectEntry(index: Int) {
        val previousIndex = findPreviousIndex(index)
        val entry = indexToEntry(index - 1)
        handleBackPress(previousIndex, entry?.stepId)
    }

    /**
     * Reached when the key is not in the step list. The back press walks back only when the
     * recorded step is the animation step and is in the list; in every other case it dismisses to
     * the recorded step.
     */
    suspend fun resolveBlocker(entry: String?) {
        val recordedStepId = entries[entry]?.stepId
        val currentEntry = subscriptionRepo.fetchSteps().steps.firstOrNull { it.stepId == recordedStepId }
        if (isPersonalizedProgressAnimation(currentEntry)) {
            val index = indexOfEntry(recordedStepId)
            if (index != null) {
                handleBackPress(index, currentEntry?.stepId)
                return
            }
        }
        dismissEntry(entry = entry)
    }

    suspend fun findAndProcess() {
        val index = indexOfEntry(pendingId)
        processEntry(findNextAfter(index))
    }

    /**
     * A paywall is a webview paywall or a built-in screen with paywall details; the result is null
     * when no step matches.
     */
    suspend fun findFirstBlockingIndex(): Int? {
        return subscriptionRepo.fetchSteps().steps
            .indexOfFirst { entry ->
                entry is OnboardingWebviewPaywall ||
                        (entry as? OnboardingBuiltInScreen)?.paywallDetails != null
            }
            .takeIf { index -> index != -1 }
    }

    suspend fun isBlockingIndex(index: Int?): Boolean {
        if (index == null) return false
        val previousIndex = findPreviousIndex(index)
        // True when the step before index, recorded or preceding, is a login or register step and
        // the user is signed in.
        return isAuthStepAt(previousIndex)
    }

    suspend fun updateKey(entry: String) {
        // pendingId moves only to ids in the list, while activeId follows every key.
        if (indexOfEntry(entry) != null) {
            pendingId = entry
        }
        activeId = entry
    }

    suspend fun emitState(stepId: PaywallScreen) {
        storeSubscription(step = OnboardingBuiltInScreen(stepId, null))
    }

    // Index of the step recorded before the one at [index], else the preceding index.
    suspend fun findPreviousIndex(index: Int): Int {
        val recorded = entries[indexToEntry(index)?.stepId]
        // When nothing is recorded, or the recorded step is not in the list, the result is index -
        // 1, which is -1 at index 0.
        return indexOfEntry(recorded?.stepId) ?: (index - 1)
    }

    suspend fun handleOffer(paywallConfig: PaywallConfig?, shouldOffset: Boolean) {
        // A Left result is ignored and nothing is emitted. With shouldOffset the offer step takes
        // over the pending step's recorded step, so back from the offer goes where back from the
        // pending step would.
        when (val reference =
            subscriptionRepo.featureFlags.loadVariantForConfig(PaywallConfigParams(paywallConfig))) {
            is EitherRight<*> -> {
                val entry = reference.value as NavigationStep
                if (shouldOffset) {
                    entries[entry.stepId] = entries[pendingId]
                }
                // A null config also gives TopToBottom.
                val animation = when (paywallConfig?.paywallContext) {
                    PaywallConfigType.MONTHLY_TO_ANNUAL_UPSELL -> AnimationType.Default
                    else -> AnimationType.TopToBottom
                }
                eventSink.emit(OnNextStepInvoked(entry, animation))
            }

            is EitherLeft<*> -> {}
        }
    }

    suspend fun storeSubscription(step: OnboardingBuiltInScreen) {
        // Unlike storeAndEmit, this records the step at activeId, and the record is null when
        // activeId is not in the list.
        entries[step.stepId] = entryForId(activeId)
        eventSink.emit(OnNextStepInvoked(step, AnimationType.TopToBottom))
    }

    suspend fun shouldBlockOnFlow(index: Int): Boolean {
        val step = indexToEntry(index)
        val entry = entries[step?.stepId] ?: indexToEntry(index - 1)
        return entry is OnboardingWebviewPaywall ||
                (entry as? OnboardingBuiltInScreen)?.paywallDetails != null
    }

    suspend fun dismissEntry(entry: String?) {
        LogTags.tagOf(this)
        Loggers.root
        // Emits the step recorded before entry, or null when nothing was recorded.
        eventSink.emit(OnBackPressed(entries[entry]))
    }

    suspend fun login() {
        emitState(stepId = PaywallScreen.LOGIN)
    }

    suspend fun indexOfEntry(entryId: String?): Int? {
        return subscriptionRepo.fetchSteps().steps.indexOfFirst { it.stepId == entryId }.takeIf { it != -1 }
    }

    suspend fun indexToEntry(index: Int): NavigationStep? {
        val entries = subscriptionRepo.fetchSteps().steps
        return entries.getOrNull(index)
    }

    suspend fun runIfEligible(index: Int): Boolean {
        // True only at index 1 for a signed-in user on a free trial; processEntry then jumps to
        // the last step.
        return index.dec() == 0 &&
                accountRepo.isSignedIn() &&
                dispatcher.isFreeTrial()
    }

    // True when signed in and the step at [index] is a login or register screen.
    suspend fun isAuthStepAt(index: Int): Boolean {
        val screen = (indexToEntry(index) as? OnboardingBuiltInScreen)?.builtInType
        val signedIn = accountRepo.isSignedIn()
        return signedIn && (screen == PaywallScreen.LOGIN || screen == PaywallScreen.LOGIN_FROM_REGISTER ||
                screen == PaywallScreen.REGISTER || screen == PaywallScreen.REGISTER_FROM_LOGIN)
    }

    suspend fun continueAfterPaywall() {
        if (dispatcher.isFreeTrial()) {
            processLastEntry()
            return
        }
        // When pendingId is the first paywall, or when there is no paywall and pendingId is not in
        // the list (both sides null), the flow goes back from the active step; otherwise it
        // continues after pendingId.
        val paywallIndex = findFirstBlockingIndex()
        val currentIndex = indexOfEntry(pendingId)
        if (paywallIndex != currentIndex) {
            findAndProcess()
        } else {
            handleActiveBackPress()
        }
    }

    suspend fun handleActiveBackPress() {
        val index = indexOfEntry(activeId)
        handleBackPress(index, activeId)
    }

    /**
     * After a successful sign-in (or an accepted consent) the flow goes on as after a paywall:
     * subscribed users finish, others continue from the pending step.
     */
    suspend fun refreshState() {
        continueAfterPaywall()
    }

    /** A failed or changed sign-in (or a declined consent) goes back from the active step. */
    suspend fun handleLoginFailure() {
        handleActiveBackPress()
    }

    companion object {
        fun isPersonalizedProgressAnimation(entry: NavigationStep?): Boolean {
            // Matches only built-in screens, and only by this fixed step id.
            return (entry as? OnboardingBuiltInScreen)?.stepId ==
                    "builtin-personalized-progress-animation"
        }
    }
}
