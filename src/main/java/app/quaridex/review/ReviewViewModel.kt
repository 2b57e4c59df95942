package app.quaridex.review

import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * View model of the Quaridex review screen (ScreenQuaridexReviewFragment); its state holder,
 * [ReviewSessionViewModel], is built by Koin for this view model's scope on first use.
 */
class ReviewViewModel : ScreenViewModel(), KoinComponent {

    private val holder: ReviewSessionViewModel by lazy {
        get<ReviewSessionViewModel> { parametersOf(viewModelScope as CoroutineScope) }
    }

    val stateFlow: StateFlow<ReviewScreen> get() = holder.state

    val actions: ReviewCallbacks get() = holder.callbacks

    /** ReviewPromptEvent and ReviewClosed, each once. */
    val events: Channel<Any> get() = holder.events.channel

    override fun getStorage(): PreferenceItem = holder
}

/** The view model of ScreenQuaridexReviewFragment, as SwitchLambda names it. */
typealias QuaridexReviewViewModel = ReviewViewModel

/** The owner of the review screen's state holder, as OnboardingInvoker names it. */
typealias ReviewHost = ReviewViewModel

/** Clicks of the review screen. */
class ReviewCallbacks(val onCloseClicked: () -> Unit)
