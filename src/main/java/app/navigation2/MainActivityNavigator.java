package app.navigation2;

import app.navigation.ActivityRouteHandler;
import app.navigation.AttachParams;
import app.navigation.RouteContext;

import app.events.EventFlow;

import app.handlers.HandlerDefaults;

import app.navevents.NavigationEvents;
import app.navevents.NavigationRoute;

import app.routes.Route;

import com.zenladex.pokpok.android.MainActivity;

import jg.d_2;

public final class MainActivityNavigator implements ActivityRouteHandler {
    public final NavigationEvents delegate;

    public MainActivityNavigator(NavigationEvents navigationEvents) {
        this.delegate = navigationEvents;
    }

    @Override
    public final d_2 events() {
        EventFlow eventFlow = this.delegate;
        // A new wrapper is built on each call, but every wrapper reads the delegate's same
        // channel.
        return new d_2((ig.e_2) eventFlow.channel);
    }

    @Override
    public final void attach(MainActivity mainActivity, AttachParams attachParams) {
        // attachParams is not used; attaching goes through HandlerDefaults.
        HandlerDefaults.attach(this, mainActivity);
    }

    @Override
    public final Object handle(MainActivity mainActivity, Route route, RouteContext routeContext) {
        // The cast throws ClassCastException for any route that is not a NavigationRoute.
        NavigationRoute navigationRoute = (NavigationRoute) route;
        return Jf.w_2.a;
    }
}
