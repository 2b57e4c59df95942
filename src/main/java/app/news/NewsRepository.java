package app.news;

import Jf.w_2;

import app.data.DataSource;
import app.data.ScopeDefaults;

import app.resources.ResourceStrings;

import zalviza.PelvaVanUpdateRepository;

import jg.N_2;
import jg.b0_2;

public final class NewsRepository implements DataSource {
    public final PelvaVanUpdateRepository dataSource;
    public final ResourceStrings remoteConfig;
    /**
     * Holds ScopeDefaults.EMPTY until a refresh publishes a NewsState.
     */
    public final b0_2 state = N_2.b(ScopeDefaults.EMPTY);

    public NewsRepository(ResourceStrings resourceStrings, PelvaVanUpdateRepository pelvaVanUpdateRepository) {
        this.remoteConfig = resourceStrings;
        this.dataSource = pelvaVanUpdateRepository;
    }

    @Override
    public final b0_2 getState() {
        return this.state;
    }

    @Override
    public final Object backgroundRefresh(Nf.d_2 continuation) {
        Object result = N_2.e(this.dataSource.updates, new NewsUpdateSelector(this, null), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // completes with Unit.
        return result == Of.a_2.COROUTINE_SUSPENDED ? result : w_2.a;
    }
}
