package talsatra

import app.flow.ForwardingFlow
import app.session.SessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * State holder of the personalized child-explainer step: fills the static texts on creation;
 * continue sends NavigateNext and close or back sends NavigateBack on [store].
 */
class TalsaTraViewModel(
    scope: CoroutineScope,
    stepId: String,
    val store: TalsaTraEvents,
    val textRepository: TalsaTraTexts,
) : SessionViewModel(scope, stepId) {

    val uiState = MutableStateFlow(UiState.EMPTY)

    val stateHolder = ForwardingFlow(uiState)

    /**
     * Close is TalsaTraLaunchThunk kind 1 (back), continue is kind 0 (onContinueClick).
     */
    val callbacks = Callbacks(TalsaTraLaunchThunk(this, 1), TalsaTraLaunchThunk(this, 0))

    override val prefsName: String get() = "builtin-personalized-child-explainer"

    init {
        this.scope.launch(Dispatchers.Default) { StaticTextUpdateCoroutine(this@TalsaTraViewModel)(this) }
    }

    /**
     * Back press: the same navigation as the close button.
     */
    override val serializer: Job
        get() = scope.launch(Dispatchers.Default, block = TalsaTraOtherEventCoroutine(this))

    fun onContinueClick() {
        scope.launch(Dispatchers.Default, block = TalsaTraEventCoroutine(this))
    }
}
