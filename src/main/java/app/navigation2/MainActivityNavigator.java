/*
 * Navigation handler for MainActivity backed by a NavigationEvents object. Its channel is exposed
 * as the event flow, attaching is passed to NavigationUtils, and each event is accepted and
 * completes at once.
 */
package app.navigation2;

import app.navigation.NavigationCallback;
import app.navigation.core.NavigationHandler;

import app.events.EventFlow;

import app.utils.NavigationUtils;

import app.navevents.NavigationEvents;
import app.navevents.NavigationRoute;

import app.routes.Route;

import com.zenladex.pokpok.android.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class MainActivityNavigator implements NavigationHandler<Route> {
    public final NavigationEvents delegate;

    public MainActivityNavigator(NavigationEvents navigationEvents) {
        this.delegate = navigationEvents;
    }

    @Override
    public final Flow<Route> eventFlow() {
        // Each element of the channel goes to only one collector of the returned flow, and
        // collecting removes elements from the channel.
        EventFlow<Route> eventFlow = this.delegate;
        return FlowKt.receiveAsFlow(eventFlow.getChannel());
    }

    @Override
    public final void attach(MainActivity mainActivity, NavigationCallback attachParams) {
        // attachParams is not used; attaching goes through NavigationUtils.
        NavigationUtils.dispatch(this, mainActivity);
    }

    @Override
    public final Object handleEvent(MainActivity mainActivity, Route route, Continuation<? super Unit> routeContext) {
        // A route that is not a NavigationRoute makes this cast throw ClassCastException.
        NavigationRoute navigationRoute = (NavigationRoute) route;
        return Unit.INSTANCE;
    }
}
