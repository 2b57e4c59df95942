/*
 * Drives a birthday-style parental gate screen that exposes GateUiState through state and
 * stateHolder. On creation it fills in localized texts and whether a gate mode is set, and it
 * unlocks at once when the mode is SKIP. The four gateActions callbacks start birth-year
 * validation, clear the error event, dismiss the gate and run ShowGateIfNeededCoroutine, each
 * launched in base on Dispatchers.Default. Unlocking logs "unlocked", clears flags.isFirstLoad and
 * sends GateUnlocked, while dismissing logs "dismiss_parental_gate" and sends GateDismissed.
 */
package app.settings2

import app.flow.ForwardingFlow
import app.keys.AnalyticsTracker
import app.keys.AnalyticsTracker.Companion.logEventWithoutProps
import app.onboarding3.OnboardingDownloader
import app.session.ScreenViewModel
import config.AppConfig
import config.GateMode
import gatelogic.BirthYearValidator
import gatelogic.GateTextProvider
import gatenavigation.GateDismissed
import gatenavigation.GateNavigator
import gatenavigation.GateUnlocked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ParentalGateViewModel(
	context: CoroutineScope,
	source: String,
	val navigator: GateNavigator,
	val strings: GateTextProvider,
	val validator: BirthYearValidator,
	val flags: OnboardingDownloader,
	val analytics: AnalyticsTracker,
) : ScreenViewModel(context, source) {

	override fun screenProperties() = mapOf("parental-gate-style" to "birthday")

	override fun screenName() = screenKey

	val screenKey = "parental_gate"

	/**
	 * Starts at GateUiState.Default; the texts arrive later from the first launch in init, so
	 * observers can briefly see the defaults.
	 */
	val state = MutableStateFlow(GateUiState.Default)

	@JvmField
	val stateHolder = ForwardingFlow(state)

	@JvmField
	val gateActions = Callbacks(
		{ year ->
			base.launch(Dispatchers.Default) {
				// year is the list of entered digits; BirthdayValidationCoroutine accepts only
				// four of them.
				BirthdayValidationCoroutine(this@ParentalGateViewModel, year).invokeSuspend()
			}
		},
		{
			// Clears the consumed event, so the next wrong entry shakes again.
			@Suppress("UNCHECKED_CAST")
			base.launch(Dispatchers.Default, block = StateLoopCoroutine(this@ParentalGateViewModel, null) as suspend CoroutineScope.() -> Unit)
		},
		{ onDismiss() },
		{
			// This unlocks whenever the gate mode is anything other than NONE.
			base.launch(Dispatchers.Default) {
				ShowGateIfNeededCoroutine(this@ParentalGateViewModel).invokeSuspend()
			}
		},
	)

	init {
		base.launch(Dispatchers.Default) {
			// Retries until the state was replaced without a concurrent change.
			while (true) {
				val value = state.value
				val updated = value.copy(
					texts = with(strings.stringProvider) {
						GateStrings(
							title = getStringByName("screen_parental_gate_title"),
							subtitle = getStringByName("screen_parental_gate_subtitle"),
							confidentialInformationNotice = getStringByName("information_is_confidential_and_not_shared"),
						)
					},
					hasGateMode = AppConfig.gateMode != GateMode.NONE,
				)
				if (state.compareAndSet(value, updated)) {
					break
				}
			}
		}
		base.launch(Dispatchers.Default) {
			// This launch runs separately from the text setup above, so with SKIP the unlock can
			// happen before the texts are set.
			if (AppConfig.gateMode == GateMode.SKIP) {
				ParentalGateViewModel.unlock(this@ParentalGateViewModel)
			}
		}
	}

	/**
	 * Returns the launched Job, so callers such as serializer can wait for or cancel the
	 * dismissal.
	 */
	fun onDismiss(): Job = base.launch(Dispatchers.Default) {
		AnalyticsTracker.logEventWithoutProps(analytics, "dismiss_parental_gate")
		navigator.send(GateDismissed)
	}

	/**
	 * Back press dismisses the gate the same way as the close button.
	 */
	override val serializer: Job get() = onDismiss()

	companion object {
		@JvmStatic
		suspend fun unlock(viewModel: ParentalGateViewModel) {
			AnalyticsTracker.logEventWithoutProps(viewModel.analytics, "unlocked")
			viewModel.flags.isFirstLoad = false
			viewModel.navigator.send(GateUnlocked)
		}
	}
}
