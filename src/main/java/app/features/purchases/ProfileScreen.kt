package app.features.purchases

import account.UserInfoCallbacks
import androidx.lifecycle.viewModelScope
import app.events.EventFlow
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.NavigateBack
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * View model of the account (current purchase) debug screen: [uiState] is the screen to draw,
 * [userInfoState] its callbacks and [events] its close (NavigateBack). The state holder
 * [ProfileScreenModule] comes from Koin with this view model's scope.
 */
class ProfileScreenState : ScreenViewModel() {

    private val holder: ProfileScreenModule by lazy {
        GlobalContext.get().get<ProfileScreenModule> { parametersOf(viewModelScope) }
    }

    val userInfoState: UserInfoCallbacks get() = holder.callbacks

    val uiState: StateFlow<PurchaseScreen> = holder.state
        .map { PurchaseScreen(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, PurchaseScreen(AccountUiState.EMPTY))

    val events: Flow<Any> get() = holder.events.channel.receiveAsFlow()

    override fun getStorage(): PreferenceItem = holder
}

/**
 * State holder of the account (current purchase) debug screen: the account and purchases read
 * once from [repository], and the close action.
 */
class ProfileScreenModule(
    scope: CoroutineScope,
    private val repository: PurchasesRepository,
) : PreferenceItem(scope) {

    override val prefsName: String = "screen_current_purchase_debug"

    val state = MutableStateFlow(AccountUiState.EMPTY)

    val events = EventFlow<Any>()

    val callbacks = UserInfoCallbacks { serializer }

    init {
        scope.launch(Dispatchers.Default) { state.value = repository.loadScreenData() }
    }

    /** Every read launches a new close: NavigateBack is sent into [events]. */
    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) { events.emit(NavigateBack) }
}
