/*
 * Supplies the news banner state: load collects update lists from the data source, and
 * NewsUpdateSelector turns the latest update in each list into a NewsState stored in state.
 */
package app.news;

import banner.BannerProvider;
import banner.NoBanner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.resources.ResourceStrings;

import zalviza.PelvaVanUpdateRepository;

public final class NewsRepository implements BannerProvider {
    public final PelvaVanUpdateRepository dataSource;
    public final ResourceStrings remoteConfig;
    /**
     * Holds NoBanner until a refresh publishes a NewsState.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(NoBanner.INSTANCE);

    public NewsRepository(ResourceStrings resourceStrings, PelvaVanUpdateRepository pelvaVanUpdateRepository) {
        this.remoteConfig = resourceStrings;
        this.dataSource = pelvaVanUpdateRepository;
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }

    @Override
    public final Object load(Continuation continuation) {
        // collectLatest cancels a selector still running for an older list when a newer list
        // arrives, so only the newest emission is sure to finish.
        Object result = FlowKt.collectLatest(this.dataSource.getUpdates(), new NewsUpdateSelector(this, null), continuation);
        // Returns the suspension marker while collection is suspended, and Unit once the flow
        // completes.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
