package app.survey.state

import app.flow.ForwardingFlow
import app.keys.AnalyticsTracker
import app.onboarding10.PaywallScreen
import app.session.SessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import surveyresources.SurveyResources
import surveystore.SurveyStore

/**
 * State holder of the child-age survey: the texts and age options in [state], navigation requests
 * through [surveyEvents], and the screen callbacks. The texts are loaded when the holder is built.
 */
class SurveyViewModel(
    scope: CoroutineScope,
    stepId: String,
    val surveyEvents: SurveyStore,
    val textProvider: SurveyResources,
    val analytics: AnalyticsTracker,
) : SessionViewModel(scope, stepId) {

    override val prefsName: String = PaywallScreen.CHILD_AGE.id

    val state = MutableStateFlow(OnboardingChildAgeUiState.EMPTY)

    val stateHolder = ForwardingFlow(state)

    /**
     * Indices follow ChildAgeScreenCallback: 0 continue, 1 close, 2 skip.
     */
    val callbacks = ChildAgeCallbacks(
        onContinue = ChildAgeScreenCallback(this, 0),
        onClose = ChildAgeScreenCallback(this, 1),
        onSkip = ChildAgeScreenCallback(this, 2),
        onOptionSelected = { option -> surveySetChildAgeOptionsContinuation(this, option) },
    )

    init {
        scope.launch(Dispatchers.Default) { ChildAgeStateCollector(this@SurveyViewModel)(this) }
    }

    /**
     * Back press (and the close button): leaves with the take-over variant; each read launches it.
     */
    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) { startSurveyContinuation(this@SurveyViewModel) }
}
