package gate

import kotlinx.coroutines.flow.MutableStateFlow

class EventEmitter {
  val events: MutableStateFlow<NavigationIcon> = MutableStateFlow(SplashScreen)

  /**
   * The caller's continuation is passed straight to the flow, so emitting can suspend the caller.
   */
  suspend fun emit(event: NavigationIcon) {
    events.emit(event)
  }
}
