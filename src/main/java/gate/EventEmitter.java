/*
 * Keeps a MutableStateFlow of navigation events. emit hands the given NavigationIcon to that flow,
 * using the caller's continuation.
 */
package gate;

import jg.N_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventEmitter {
  public final MutableStateFlow events = N_2.b(SplashScreen.INSTANCE);

  public final void emit(NavigationIcon event, ContinuationImpl continuation) {
    events.emit(event, continuation);
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}
