/*
 * Runs once per update list collected by NewsRepository.load. It finds the update with the latest
 * date, builds a NewsState from two localized heading strings plus that update's title and
 * description, and stores the result in the repository's state flow. create makes a copy of the
 * selector with the list bound to updates, and invoke runs the body straight away and returns
 * Unit.
 */
package app.news;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.resources.ResourceStrings;

import app.update.PelvaVanUpdate;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.datetime.LocalDate;

import java.util.Iterator;
import java.util.List;

public final class NewsUpdateSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object updates;
    public final NewsRepository repository;

    public NewsUpdateSelector(NewsRepository newsRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = newsRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NewsUpdateSelector newsUpdateSelector = new NewsUpdateSelector(this.repository, continuation);
        newsUpdateSelector.updates = obj;
        return newsUpdateSelector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NewsUpdateSelector newsUpdateSelector = (NewsUpdateSelector) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned.
        newsUpdateSelector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // pick the update with the latest timestamp
        Iterator it = ((List) this.updates).iterator();
        Object latest;
        // An empty list leaves latest null, which later yields an empty title and an empty
        // description.
        if (!it.hasNext()) {
            latest = null;
        } else {
            latest = it.next();
            if (it.hasNext()) {
                LocalDate timestamp = ((PelvaVanUpdate) latest).getDate();
                do {
                    Object next = it.next();
                    LocalDate timestamp2 = ((PelvaVanUpdate) next).getDate();
                    // Only a strictly later date replaces the current choice, so on ties the
                    // earlier element wins; with dates d1 < d2 = d3, the second element is picked.
                    if (timestamp.compareTo(timestamp2) < 0) {
                        latest = next;
                        timestamp = timestamp2;
                    }
                } while (it.hasNext());
            }
        }
        PelvaVanUpdate pelvaVanUpdate = (PelvaVanUpdate) latest;
        NewsRepository newsRepository = this.repository;
        MutableStateFlow state = newsRepository.state;
        ResourceStrings resourceStrings = newsRepository.remoteConfig;
        String newsAndUpdates = resourceStrings.getStringByName("news_and_updates");
        String str = "";
        String title;
        // A missing update or a null title gives an empty title; the description falls back the
        // same way below.
        if (pelvaVanUpdate == null || (title = pelvaVanUpdate.title) == null) {
            title = "";
        }
        if (pelvaVanUpdate != null) {
            String description = pelvaVanUpdate.description;
            if (description != null) {
                str = description;
            }
        }
        String previousUpdates = resourceStrings.getStringByName("previous_updates");
        // Each run replaces the whole value, so collectors see the result for the most recently
        // processed list.
        state.setValue(new NewsState(newsAndUpdates, title, str, previousUpdates));
        return Unit.INSTANCE;
    }
}
